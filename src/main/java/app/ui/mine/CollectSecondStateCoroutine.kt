package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Updates a row's collected flag (or reloads for a newly collected drawing): (drawingId, collected) pairs. */
class CollectSecondStateCoroutine(
    private val fragment: MyCollectFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().refresh.collect(MyCollectUpdateCollector(fragment, 1))
    }
}
