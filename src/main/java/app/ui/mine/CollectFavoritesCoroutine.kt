package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sets the rows' display type from each mode flag the app-wide view model sends. */
class CollectFavoritesCoroutine(
    private val fragment: MyCollectFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        util.ScreenUtils.collectFlow(fragment.getViewModel().debug, MyCollectItemTypeCoroutine(fragment, null))
    }
}
