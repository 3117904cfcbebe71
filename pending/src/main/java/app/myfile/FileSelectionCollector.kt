package app.myfile

import app.util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileSelectionCollector(instance: MyFileInnerFragment) {
    // Each selectionFlow emission is routed to the refresh continuation for this fragment.
    ScreenUtils.collectFlow(
        instance.viewModel.selectionFlow, RefreshContinuation(instance, null)
    )
}
