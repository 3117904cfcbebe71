/*
 * Feeds each inputFlowState value to FileSearchActivityInputHandler; collectLatest cancels
 * handling of an older value once a newer input arrives.
 */
package ui.search.coroutines

import com.welveno.cad.ui.search.FileSearchActivity
import com.welveno.cad.vm.FileSearchViewModel
import kotlinx.coroutines.flow.collectLatest

class FileSearchActivityFlowCollector(
    private val activity: FileSearchActivity
) {

    suspend fun collect() {
        val viewModel = activity.searchLazy.value as FileSearchViewModel
        viewModel.inputFlowState.collectLatest(FileSearchActivityInputHandler(activity))
    }
}
