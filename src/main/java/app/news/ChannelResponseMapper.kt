package app.news

import com.welveno.android.repository.network.api.model.NewsChannelResponse

internal object ChannelResponseMapper : (NewsChannelResponse) -> NewsChannelResponse {
    /** The one instance, under the name the callers read. */
    @JvmField
    val instance: ChannelResponseMapper = this

    /**
     * Identity mapping: the response is returned unchanged, with no copy made.
     */
    override fun invoke(response: NewsChannelResponse): NewsChannelResponse {
        return response
    }
}
