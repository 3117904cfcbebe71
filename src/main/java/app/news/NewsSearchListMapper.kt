package app.news

import com.welveno.android.repository.network.api.model.NewsResponse

internal object NewsSearchListMapper : (NewsResponse) -> List<NewsResponse.Inner>{
    /**
     * Search results use the same NewsResponse shape, so only the list is kept.
     */
    override fun invoke(p1: NewsResponse): List<NewsResponse.Inner> {
        return p1.list
    }
}
