/*
 * The service arrives already lazy, and the ApiRepository is built on the first read of
 * repository, once per instance.
 */
package app.news

import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.service.NewsService

/** The news service, resolved on first use, with the repository that turns its calls into flows. */
class NewsRepository(val service: Lazy<NewsService>) : NewsSource {
    @JvmField
    val repository: Lazy<ApiRepository> = lazy { ApiRepository() }
}
