package app.myfile

import app.util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileErrorCollector(instance: MyFileInnerFragment) {
    // Each errorFlow emission is routed to the refresh-on-visible continuation.
    ScreenUtils.collectFlow(
        instance.viewModel.errorFlow, RefreshOnVisibleContinuation(instance, null)
    )
}
