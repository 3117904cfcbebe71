/*
 * Captures a news type id, page and string id so the news list request can run later as a
 * no-argument suspend call.
 */
package app.news

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.NewsResponse

internal class NewsListFetch(private val state: NewsRepository, private val newsTypeId: Int, private val page: Int, private val nulId: String) : suspend () -> ApiResponse<NewsResponse> {
    override suspend fun invoke() = state.service.value.getNewsList(newsTypeId, page, nulId)
}
