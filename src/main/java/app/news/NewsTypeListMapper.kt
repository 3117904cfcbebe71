package app.news

import com.welveno.android.repository.network.api.model.NewsTypeResponse

internal object NewsTypeListMapper : (NewsTypeResponse) -> List<NewsTypeResponse.Inner> {
    /** The one instance, under the name the callers read. */
    @JvmField
    val instance: NewsTypeListMapper = this

    /**
     * Keeps only the list of type items; every other response field is dropped.
     */
    override fun invoke(response: NewsTypeResponse): List<NewsTypeResponse.Inner> {
        return response.list
    }
}
