/*
 * invoke forwards orderNo and payType to PayService.userPay in the calling coroutine. The
 * ApiResponse comes back unchanged for the caller to check.
 */
package pay

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.PayResponse
import kotlin.coroutines.Continuation

/** The order/payment request for a created order: what the pay SDK needs to pay it. */
class CreateOrderSuspend(
    private val repository: VipPayRepository,
    private val orderNo: String,
    private val payType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResponse<PayResponse> {
    override suspend fun invoke() = repository.service.userPay(orderNo, payType)
}
