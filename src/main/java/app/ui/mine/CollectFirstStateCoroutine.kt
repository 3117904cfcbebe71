package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renames a row when a file is renamed elsewhere: (otherId, new name) pairs, taken one by one. */
class CollectFirstStateCoroutine(
    private val fragment: MyCollectFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().rename.collect(MyCollectUpdateCollector(fragment, 0))
    }
}
