/*
 * Passes the fragment's view-model vip flow to ScreenUtils.collectFlow, together with a new
 * RefreshOnVisibleTwoContinuation for that fragment built with a null continuation. The
 * constructor's continuation is not used.
 */
package app.myfile

import util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileVipCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each vip flag emission is routed to RefreshOnVisibleTwoContinuation.
        ScreenUtils.collectFlow(
            instance.getViewModel().vip, RefreshOnVisibleTwoContinuation(instance, null)
        )
    }
}
