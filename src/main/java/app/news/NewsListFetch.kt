package app.news

/**
 * All three arguments pass unchanged, in order, to the service's news list call.
 */
internal suspend fun ChannelViewState.NewsListFetch(newsTypeId: Int, page: Int, nulId: String) = service.value.getNewsList(newsTypeId, page, nulId)
