package app.news

/**
 * Suspends the caller until the service's news type list call returns.
 */
internal suspend fun ChannelViewState.TypeListFetch() = service.value.getNewsTypeList()
