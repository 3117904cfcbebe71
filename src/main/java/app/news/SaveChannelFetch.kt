/*
 * Defers saving the given news type string through the repository's service until the function is
 * invoked.
 */
package app.news

import com.welveno.android.repository.network.api.ApiResponse

internal class SaveChannelFetch(private val state: NewsRepository, private val newsTypes: String) : suspend () -> ApiResponse<Any> {
    override suspend fun invoke() = state.service.value.saveNewsChannel(newsTypes)
}
