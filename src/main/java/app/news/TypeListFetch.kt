/*
 * Wraps the news type list request as a no-argument suspend function that calls the repository's
 * service when invoked.
 */
package app.news

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.NewsTypeResponse

internal class TypeListFetch(private val state: NewsRepository) : suspend () -> ApiResponse<NewsTypeResponse> {
    override suspend fun invoke() = state.service.value.getNewsTypeList()
}
