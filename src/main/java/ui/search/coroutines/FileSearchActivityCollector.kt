/*
 * Feeds each pagingData value to FileSearchActivityStateHandler; collectLatest cancels unfinished
 * handling when a newer value arrives.
 */
package ui.search.coroutines

import com.welveno.cad.ui.search.FileSearchActivity
import com.welveno.cad.vm.FileSearchViewModel
import kotlinx.coroutines.flow.collectLatest

class FileSearchActivityCollector(
    private val activity: FileSearchActivity
) {

    suspend fun collect() {
        val viewModel = activity.searchLazy.value as FileSearchViewModel
        viewModel.pagingData.collectLatest(FileSearchActivityStateHandler(activity))
    }
}
