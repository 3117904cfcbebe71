/*
 * Captures search arguments so the news search request runs later as a no-argument suspend call
 * against the repository's service.
 */
package app.news

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.NewsResponse
import kotlin.coroutines.Continuation

internal class NewsSearchFetch(private val state: NewsRepository, private val newsName: Int, private val page: Int, private val keyword: String) : suspend () -> ApiResponse<NewsResponse> {
    /**
     * Accepts a trailing continuation, ignores it, and builds the same fetch as the main
     * constructor.
     */
    constructor(state: NewsRepository, newsName: Int, page: Int, keyword: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(state, newsName, page, keyword)

    override suspend fun invoke() = state.service.value.newsSearch(newsName, page, keyword)
}
