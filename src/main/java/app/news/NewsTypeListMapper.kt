package app.news

import com.welveno.android.repository.network.api.model.NewsTypeResponse

internal object NewsTypeListMapper : (NewsTypeResponse) -> List<NewsTypeResponse.Inner> {
    /**
     * Keeps only the list of type items; every other response field is dropped.
     */
    override fun invoke(p1: NewsTypeResponse): List<NewsTypeResponse.Inner> {
        return p1.list
    }
}
