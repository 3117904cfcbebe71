package app.ui.mine

import com.welveno.cad.ui.mine.MineFragment
import kotlinx.coroutines.CoroutineScope
import util.ScreenUtils
import kotlin.coroutines.Continuation

/**
 * Refreshes the profile header on every login-state change the app-wide view model sends.
 */
class MineFragmentCoroutine(
    private val fragment: MineFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new state cancels the handling of the previous one.
        ScreenUtils.collectFlow(fragment.getViewModel().login, MineRefreshCoroutine(fragment, null))
    }
}
