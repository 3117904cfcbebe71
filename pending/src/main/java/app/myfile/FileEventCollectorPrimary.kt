package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileEventCollectorPrimary(instance: MyFileInnerFragment) {
    // Index 0 tags primaryFlow; the secondary and tertiary collectors pass 1 and 2.
    instance.viewModel.primaryFlow.collect(PaperUpdateCollector(instance, 0))
}
