/*
 * Collects the inner file fragment's view-model refresh flow into a PaperUpdateCollector for the
 * same fragment. Invoke stays suspended until that flow completes or the coroutine is cancelled.
 */
package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileCollectStateCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 2 tags the refresh flow (collect pairs); FileDeleteCollector and FileRenameCollector pass 0 and 1.
        instance.getViewModel().refresh.collect(PaperUpdateCollector(instance, 2))
    }
}
