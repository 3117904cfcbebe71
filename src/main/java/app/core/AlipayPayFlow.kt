/*
 * Runs an Alipay payment for one order string and emits the SDK's result into a flow.
 * AlipayPayFlow wraps that call as a suspend flow block and ignores its continuation argument.
 */
package app.core

import android.app.Activity
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.flow.FlowCollector

/** ---------------------------------------------------------------
 *  支付宝支付：调用 PayTask.payV2 并发出结果
 *  ---------------------------------------------------------------*/
internal suspend fun FlowCollector<Any?>.payWithAlipay(
    activity: Activity,
    orderInfo: String,
) {
    val payTask = PayTask(activity)
    // payV2 is synchronous: it returns the result only when the payment UI finishes, and that
    // result is emitted as is.
    val result = payTask.payV2(orderInfo, true)
    emit(result)
}

/** The Alipay payment of one order string, as a flow block (see payWithAlipay). */
class AlipayPayFlow(
    private val activity: Activity,
    private val orderInfo: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.payWithAlipay(activity, orderInfo)
}
