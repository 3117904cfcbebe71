package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileEventCollectorSecondary(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Index 1 tags the rename flow; the primary and tertiary collectors pass 0 and 2.
        instance.getViewModel().rename.collect(PaperUpdateCollector(instance, 1))
    }
}
