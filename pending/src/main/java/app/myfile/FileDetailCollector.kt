package app.myfile

import app.util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileDetailCollector(instance: MyFileInnerFragment) {
    // Each detailFlow emission goes to the select-mode continuation for this fragment.
    ScreenUtils.collectFlow(
        instance.viewModel.detailFlow, SelectModeContinuation(instance, null)
    )
}
