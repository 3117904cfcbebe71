package app.vip

import java.util.concurrent.Executor

/** An action held back until the VIP prompt is answered: owner runs target when it is. */
class PendingAction(
    val owner: Executor,
    val target: Runnable,
)
