/*
 * Wraps the channel list request as a no-argument suspend function that reads the repository's
 * service on each call.
 */
package app.news

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.NewsChannelResponse

internal class ChannelListFetch(private val state: NewsRepository) : suspend () -> ApiResponse<NewsChannelResponse> {
    override suspend fun invoke() = state.service.value.getNewsChannelList()
}
