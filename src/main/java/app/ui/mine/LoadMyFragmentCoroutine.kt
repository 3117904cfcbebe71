package app.ui.mine

import com.welveno.cad.ui.mine.MyFragment
import kotlinx.coroutines.CoroutineScope
import util.ScreenUtils

/**
 * Refreshes MyFragment's header on every login-state change the app-wide view model sends.
 */
class LoadMyFragmentCoroutine(private val fragment: MyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each new state cancels the handling of the previous one.
        ScreenUtils.collectFlow(fragment.getViewModel().login, MyFragmentRefreshCoroutine(fragment, null))
    }
}
