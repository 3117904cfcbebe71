/*
 * Collects the search view model's papers flow into SearchHistoryContinuation; each newer value
 * cancels the run still handling the previous one.
 */
package app.galrator

import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class PaperLibSearchHistoryCollector(
    private val activity: PaperLibSearchActivity
) {
    suspend operator fun invoke() {
        val papers = activity.searchViewModel.value.papers
        papers.collectLatest(SearchHistoryContinuation(activity, null) as suspend (Any?) -> Unit)
    }
}
