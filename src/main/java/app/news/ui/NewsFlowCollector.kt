/*
 * Forwards each value of the news view model's newsFlow to a NewsFlowHandler, and a newer value
 * cancels unfinished handling.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsActivity
import kotlinx.coroutines.flow.collectLatest

class NewsFlowCollector(
    private val activity: NewsActivity
) {

    suspend fun collect() {
        val flow = activity.newsViewModel.value.newsFlow
        val flowCollector = NewsFlowHandler(activity)
        flow.collectLatest(flowCollector)
    }
}
