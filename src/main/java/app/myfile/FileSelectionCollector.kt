package app.myfile

import util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileSelectionCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each list-mode flag emission is routed to the refresh continuation for this fragment.
        ScreenUtils.collectFlow(
            instance.getViewModel().debug, RefreshContinuation(instance, null)
        )
    }
}
