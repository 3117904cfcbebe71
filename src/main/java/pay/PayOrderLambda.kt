/*
 * invoke forwards productId and payType, both as strings, to PayService.createOrder in the calling
 * coroutine and returns its ApiResponse as received.
 */
package pay

import com.welveno.android.repository.network.api.ApiResponse
import com.welveno.android.repository.network.api.model.CreateOrderResponse
import kotlin.coroutines.Continuation

/** The order/create request for one product and pay type ("1" WeChat, "2" Alipay). */
class PayOrderLambda(
    private val repository: VipPayRepository,
    private val productId: String,
    private val payType: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResponse<CreateOrderResponse> {
    override suspend fun invoke() = repository.service.createOrder(productId, payType)
}
