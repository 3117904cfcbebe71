/*
 * Collects the fragment's view-model rename flow into a PaperUpdateCollector for that fragment.
 * Invoke stays suspended until the flow completes or the coroutine is cancelled.
 */
package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileRenameCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 1 tags the rename flow; FileDeleteCollector and FileCollectStateCollector pass 0 and 2.
        instance.getViewModel().rename.collect(PaperUpdateCollector(instance, 1))
    }
}
