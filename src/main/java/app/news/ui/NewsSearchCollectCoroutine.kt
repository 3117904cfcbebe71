/*
 * Collects the NewsSearchViewModel results for NewsSearchActivity through NewsSearchLoadCollector,
 * and collectLatest drops the handling of an older result once a newer one is emitted.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsSearchActivity
import com.welveno.cad.vm.NewsSearchViewModel
import kotlinx.coroutines.flow.collectLatest

// collects the news list emitted by the view model
class NewsSearchCollectCoroutine(private val activity: NewsSearchActivity) {
    suspend operator fun invoke() {
        val searchLazy = activity.searchViewModel
        val searchViewModel = searchLazy.value
        val results = searchViewModel.results
        val collector = NewsSearchLoadCollector(activity)
        results.collectLatest(collector)

    }
}
