package app.news

import com.welveno.android.repository.network.api.model.NewsResponse

internal object NewsSearchListMapper : (NewsResponse) -> List<NewsResponse.Inner>{
    /** The one instance, under the name the callers read. */
    @JvmField
    val instance: NewsSearchListMapper = this

    /**
     * Search results use the same NewsResponse shape, so only the list is kept.
     */
    override fun invoke(response: NewsResponse): List<NewsResponse.Inner> {
        return response.list
    }
}
