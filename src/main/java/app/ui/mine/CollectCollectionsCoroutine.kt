package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the collection on every login-state change the app-wide view model sends. */
class CollectCollectionsCoroutine(
    private val fragment: MyCollectFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        util.ScreenUtils.collectFlow(fragment.getViewModel().login, MyCollectEmptyStateCoroutine(fragment, null))
    }
}
