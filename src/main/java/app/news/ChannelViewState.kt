package app.news

import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.service.NewsService

/** The news service, resolved on first use, with the repository that turns its calls into flows. */
class ChannelViewState(val service: Lazy<NewsService>) : ChannelStateBase {
    @JvmField
    val repository: Lazy<ApiRepository> = lazy { ApiRepository() }
}
