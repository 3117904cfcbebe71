package app.news

/**
 * newsName is an Int here; all three arguments pass through in order.
 */
internal suspend fun ChannelViewState.NewsSearchFetch(newsName: Int,page: Int,keyword: String) = service.value.newsSearch(newsName, page, keyword)
