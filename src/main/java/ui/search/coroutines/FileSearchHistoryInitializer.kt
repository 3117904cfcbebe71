/*
 * Acts as a factory for the history fragment, chosen by kind: kind 0 builds the history list
 * adapter, and any other kind launches ClearFileSearchCoroutine's clear on the view model's scope.
 */
package ui.search.coroutines

import androidx.lifecycle.viewModelScope
import app.dialog.ItemClickDispatcher
import app.viewmodel.flow.ClearFileSearchCoroutine
import com.welveno.cad.ui.search.FileSearchHistoryAdapter
import com.welveno.cad.ui.search.FileSearchHistoryFragment
import com.welveno.cad.vm.FileSearchViewModel
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.launch

class FileSearchHistoryInitializer(
    private val fragment: FileSearchHistoryFragment,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> createAdapter()
            else -> triggerSearch()
        }
    }

    private fun createAdapter(): FileSearchHistoryAdapter {
        return FileSearchHistoryAdapter(R.layout.item_file_search_history, null).apply {
            // The dispatcher receives 6, this adapter and the fragment, so item clicks are handled
            // outside the adapter.
            setOnItemClickListener(ItemClickDispatcher(6, this, fragment))
        }
    }

    private fun triggerSearch() {
        val viewModel = fragment.searchViewModel.value as FileSearchViewModel
        // Launching on viewModelScope ties the clear to the view model's lifetime; triggerSearch
        // returns Unit at once without waiting for the clear to finish.
        viewModel.viewModelScope.launch { ClearFileSearchCoroutine(viewModel).clear() }
    }
}
