package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileEventCollectorSecondary(instance: MyFileInnerFragment) {
    // Index 1 tags secondaryFlow; the primary and tertiary collectors pass 0 and 2.
    instance.viewModel.secondaryFlow.collect(PaperUpdateCollector(instance, 1))
}
