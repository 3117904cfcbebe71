package app.news

import com.welveno.android.repository.network.api.model.NewsResponse

internal object NewsResponseListMapper : (NewsResponse) -> List<NewsResponse.NewsData.List> {
    /**
     * Keeps only the list from the response; every other field is dropped.
     */
    override fun invoke(p1: NewsResponse): List<NewsResponse.NewsData.List> {
        return p1.list
    }
}
