package app.myfile

import util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileDetailCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each debug flag emission goes to the select-mode continuation for this fragment.
        ScreenUtils.collectFlow(
            instance.getViewModel().debug, SelectModeContinuation(instance, null)
        )
    }
}
