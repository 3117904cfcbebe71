package app.myfile

import app.util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileRefreshCollector(instance: MyFileInnerFragment) {
    // Each refreshFlow emission is routed to the second refresh-on-visible continuation.
    ScreenUtils.collectFlow(
        instance.viewModel.refreshFlow, RefreshOnVisibleTwoContinuation(instance, null)
    )
}
