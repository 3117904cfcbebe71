/*
 * Hands the fragment's view-model login flow to ScreenUtils.collectFlow, together with a fresh
 * RefreshOnVisibleContinuation for the same fragment built with a null continuation. The
 * constructor's continuation argument is ignored.
 */
package app.myfile

import util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileLoginCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each loading flag (login flow) emission is routed to RefreshOnVisibleContinuation.
        ScreenUtils.collectFlow(
            instance.getViewModel().login, RefreshOnVisibleContinuation(instance, null)
        )
    }
}
