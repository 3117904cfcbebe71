package app.news

import com.welveno.android.repository.network.api.model.NewsResponse

internal object NewsResponseListMapper : (NewsResponse) -> List<NewsResponse.Inner> {
    /** The one instance, under the name the callers read. */
    @JvmField
    val instance: NewsResponseListMapper = this

    /**
     * Keeps only the list from the response; every other field is dropped.
     */
    override fun invoke(response: NewsResponse): List<NewsResponse.Inner> {
        return response.list
    }
}
