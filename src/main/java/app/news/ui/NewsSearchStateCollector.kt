/*
 * Passes each pageTriggerState value to one shared NewsSearchKeywordHandler, with null as its
 * second argument, and a newer value cancels unfinished handling.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsSearchActivity
import kotlinx.coroutines.flow.collectLatest

class NewsSearchStateCollector(
    private val activity: NewsSearchActivity
) {

    suspend fun collect() {
        val flow = activity.searchViewModel.value.pageTriggerState
        val action = NewsSearchKeywordHandler(activity, null)
        flow.collectLatest { action.invoke(it, null) }
    }
}
