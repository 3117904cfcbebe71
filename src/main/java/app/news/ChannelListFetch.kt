package app.news

/**
 * Suspends the caller until the service's channel list call returns.
 */
internal suspend fun ChannelViewState.ChannelListFetch() = service.value.getNewsChannelList()
