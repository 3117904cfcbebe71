/*
 * Runs the delete-history flow in two steps through one class. Action 0 shows a confirmation
 * dialog and gives it a second instance with action 1 as its confirm callback. That instance
 * clears the search state in the view model's scope when it receives true.
 */
package app.news.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.flow.ClearSearchStateCoroutine
import com.welveno.cad.dialog.DeleteNewsSearchHistoryConfirmDialog
import com.welveno.cad.ui.news.NewsSearchHistoryFragment
import com.welveno.cad.vm.NewsSearchViewModel
import kotlinx.coroutines.launch

class HistoryDeleteListener(
    private val fragment: NewsSearchHistoryFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val dialog = DeleteNewsSearchHistoryConfirmDialog()
                dialog.confirmAction = HistoryDeleteListener(fragment, 1)
                val childFragmentManager = fragment.childFragmentManager
                dialog.show(childFragmentManager, null)
            }
            else -> {
                // value must be a Boolean. History is cleared only when it is true.
                if (value as Boolean) {
                    val viewModelValue = fragment.searchViewModel.value as NewsSearchViewModel
                    // Launching in viewModelScope ties the clearing to the view model's lifetime
                    // rather than the dialog's, so dismissing the dialog does not cancel it.
                    viewModelValue.viewModelScope.launch(block = ClearSearchStateCoroutine(viewModelValue))
                }
            }
        }
    }
}
