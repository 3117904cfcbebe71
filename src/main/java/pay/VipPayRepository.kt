/*
 * repository is a Kotlin lazy, so each instance makes one ApiRepository, on first access and under
 * a lock.
 */
package pay

import app.repository.remote.ApiRepository
import com.welveno.android.repository.network.api.service.PayService

/** The pay service, with the request runner its calls go through. */
class VipPayRepository(@JvmField val service: PayService) {
    @JvmField
    val repository: Lazy<ApiRepository> = lazy { ApiRepository() }
}
