/*
 * Each invoke calls the repository's service again, so one instance can be passed wherever a new
 * request is wanted.
 */
package app.viewmodel.flow

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.VipResponse
import pay.VipPayRepository

/** The order/vipList request: the VIP plans on sale. */
class PayRepoRequestLambda(private val repository: VipPayRepository) : suspend () -> ApiResponse<VipResponse> {
    override suspend fun invoke() = repository.service.vipList()
}
