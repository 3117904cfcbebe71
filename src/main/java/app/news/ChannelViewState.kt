package app.news

import com.welveno.android.repository.network.api.service.NewsService

/** The news service, resolved on first use. */
class ChannelViewState(val service: Lazy<NewsService>)
