/*
 * Collects the search view model's searchResults flow into SearchResultContinuation; each newer
 * result cancels the handling of the previous one.
 */
package app.galrator

import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class PaperLibSearchStateCollector(
    private val activity: PaperLibSearchActivity
) {
    suspend operator fun invoke() {
        val searchResults = activity.searchViewModel.value.searchResults
        searchResults.collectLatest(SearchResultContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
