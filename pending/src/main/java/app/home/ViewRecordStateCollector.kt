package app.home

import com.welveno.cad.ui.home.ViewRecordFragment

/** Collects the record state of the record-view fragment. */
class ViewRecordStateCollector(
    private val fragment: ViewRecordFragment
) {
    suspend fun run(): Nothing {
        // The shared collector gets kind 1 here, and the list collector passes 0.
        fragment.viewModel.state.collect(ViewRecordCollector(fragment, 1))
    }
}
