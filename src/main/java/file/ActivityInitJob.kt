/*
 * invoke builds a suspend lambda that collects vip and starts it on the continuation it is given,
 * without dispatching. The collection therefore runs inside the launching coroutine. A value that
 * is not a Boolean throws ClassCastException.
 */
package file

import com.welveno.cad.ui.BaseActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * BaseActivity's start job, launched on its lifecycle scope: hands each VIP flag the main view
 * model sends on to the activity's onStateChanged, so an open screen keeps up with the state.
 */
class ActivityInitJob(private val activity: BaseActivity<*>, continuation: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = {
            activity.getViewModel().vip.collect { activity.onStateChanged(it as Boolean) }
        }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
