package app.news

/**
 * newsTypes is passed to the service as one string, unchanged.
 */
internal suspend fun ChannelViewState.SaveChannelFetch(newsTypes: String) = service.value.saveNewsChannel(newsTypes)
