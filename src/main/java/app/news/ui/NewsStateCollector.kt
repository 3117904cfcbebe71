/*
 * Builds the news type-list flow from the repository held in the view model's newsSource and hands
 * each emission to a NewsStateHandler. A newer emission cancels unfinished handling.
 */
package app.news.ui

import app.common.ConditionalFlow
import app.news.NewsRepository
import app.news.NewsTypeListMapper
import app.news.TypeListFetch
import com.welveno.cad.ui.news.NewsActivity
import kotlinx.coroutines.flow.collectLatest

class NewsStateCollector(
    private val activity: NewsActivity
) {

    suspend fun collect() {
        // The cast throws if newsSource does not hold a NewsRepository.
        val state = activity.newsViewModel.value.newsSource.value as NewsRepository
        // newsSource and its repository are read once per call, so later changes are seen only by
        // a new collect.
        val repository = state.repository.value
        val fetchChannels = TypeListFetch(state)
        val listMapper = NewsTypeListMapper.instance
        val item = NewsStateHandler(activity)
        val flow = ConditionalFlow(repository.createFlowWithTransform(fetchChannels, transformer = listMapper), true)
        flow.collectLatest(item)
    }
}
