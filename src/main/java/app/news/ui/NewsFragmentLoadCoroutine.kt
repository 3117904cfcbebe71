/*
 * Starts a news load for NewsFragment and collects it with NewsFragmentRefreshCollector. When
 * loadState is 1, the flow comes from the search view model's loadNews. Otherwise a request for a
 * 20-item page is built from the NewsViewModel's current page and keyword, mapped by
 * NewsResponseListMapper, and wrapped in ConditionalFlow and then TypedViewModelFlow with type 2.
 */
package app.news.ui

import app.common.ConditionalFlow
import app.news.NewsSource
import app.news.NewsRepository
import app.news.NewsListFetch
import app.news.NewsResponseListMapper
import app.repository.remote.ApiRepository
import app.viewmodel.flow.TypedViewModelFlow
import com.welveno.cad.ui.news.NewsFragment
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.vm.NewsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * NewsFragment 数据加载协程
 * 根据 loadState 选择加载搜索结果或新闻列表数据
 */
class NewsFragmentLoadCoroutine(private val fragment: NewsFragment, private val refresh: Boolean) {
    suspend operator fun invoke() {
        val newsFlow = if (fragment.loadState == 1) {
            val searchLazy = fragment.adHelper as Lazy<NewsSearchViewModel>
            val searchViewModel = searchLazy.value
            searchViewModel.loadNews(refresh)
        } else {
            val newsLazy = fragment.newsViewModel as Lazy<NewsViewModel>
            val newsViewModel = newsLazy.value
            // A refresh resets both page and currentPage to 1 before the request, so the fetch
            // asks for the first page; without a refresh the stored currentPage is used as it is.
            if (refresh) {
                newsViewModel.page = 1
                val firstPage = 1
                newsViewModel.currentPage = firstPage
            }
            val source = newsViewModel.newsSource.value as NewsSource
            val currentPage = newsViewModel.currentPage
            val keyword = newsViewModel.keyword
            val news = source as NewsRepository
            val repositoryLazy = news.repository
            val repository = repositoryLazy.value as ApiRepository
            val pageSize = 20
            val fetch = NewsListFetch(news, currentPage, pageSize, keyword)
            val mapper = NewsResponseListMapper.instance
            val requestFlow = repository.createFlowWithTransform(fetch, mapper)
            val conditionalFlow = ConditionalFlow(requestFlow, true)
            val flowType = 2
            TypedViewModelFlow(conditionalFlow, newsViewModel, flowType)
        }
        // The same refresh flag goes to the collector, whichever of the two flows was chosen.
        val collector = NewsFragmentRefreshCollector(fragment, refresh)
        newsFlow.collectLatest(collector)
    }
}
