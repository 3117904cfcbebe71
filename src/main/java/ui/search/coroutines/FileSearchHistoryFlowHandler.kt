/*
 * Suspend function object that takes a history list from a flow and pushes it into the history
 * fragment. The adapter gets the list, and both header views follow whether that list is empty.
 */
package ui.search.coroutines

import androidx.core.view.isVisible
import com.welveno.cad.databinding.FragmentFileSearchHistoryBinding
import com.welveno.cad.ui.search.FileSearchHistoryAdapter
import com.welveno.cad.ui.search.FileSearchHistoryFragment

/**
 * Shows the file search history: the keywords go to the history list, and the title and the
 * clear button show only while there is at least one.
 */
class FileSearchHistoryFlowHandler(
    private val fragment: FileSearchHistoryFragment,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // Null becomes an empty list, which hides the title and the clear button. The cast checks
        // only that the value is a List, not that its elements are Strings.
        val history = (value as List<String>?) ?: emptyList()
        (fragment.historyAdapter.value as FileSearchHistoryAdapter).setList(history)
        val binding = fragment.binding as FragmentFileSearchHistoryBinding
        binding.tvHistoryTitle.isVisible = history.isNotEmpty()
        binding.ivClear.isVisible = history.isNotEmpty()
    }
}
