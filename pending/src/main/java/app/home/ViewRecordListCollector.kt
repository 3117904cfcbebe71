package app.home

import com.welveno.cad.ui.home.ViewRecordFragment

/** Collects the record list of the record-view fragment. */
class ViewRecordListCollector(
    private val fragment: ViewRecordFragment
) {
    /**
     * The return type is Nothing because this collection never completes normally; it ends only by
     * cancellation or an exception.
     */
    suspend fun run(): Nothing {
        fragment.viewModel.list.collect(ViewRecordCollector(fragment, 0))
    }
}
