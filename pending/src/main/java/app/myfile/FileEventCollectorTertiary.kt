package app.myfile

import com.welveno.cad.ui.myfile.MyFileInnerFragment

suspend fun FileEventCollectorTertiary(instance: MyFileInnerFragment) {
    // Index 2 tags tertiaryFlow; the primary and secondary collectors pass 0 and 1.
    instance.viewModel.tertiaryFlow.collect(PaperUpdateCollector(instance, 2))
}
