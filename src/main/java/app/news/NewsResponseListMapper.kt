package app.news

import com.welveno.android.repository.network.api.model.NewsResponse

internal object NewsResponseListMapper : (NewsResponse) -> List<NewsResponse.Inner> {
    /**
     * Keeps only the list from the response; every other field is dropped.
     */
    override fun invoke(p1: NewsResponse): List<NewsResponse.Inner> {
        return p1.list
    }
}
