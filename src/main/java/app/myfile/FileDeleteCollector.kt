/*
 * Collects the fragment's view-model delete flow into a PaperUpdateCollector bound to that
 * fragment. It returns only when the flow ends or the coroutine is cancelled, and the continuation
 * is unused.
 */
package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileDeleteCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 0 tags the delete flow (ids); FileRenameCollector and FileCollectStateCollector pass 1 and 2.
        instance.getViewModel().delete.collect(PaperUpdateCollector(instance, 0))
    }
}
