/*
 * Forwards callback results into a producer channel with non-suspending trySend, so SDK callbacks
 * can invoke it directly. Activity results pass through unchanged, and WeChat results are routed
 * by forPay.
 */
package app.core

import androidx.activity.result.ActivityResult
import ext.toast
import kotlinx.coroutines.channels.ProducerScope

/** 把 ActivityResult 和微信回调结果转发到 ProducerScope 里。
 *  forPay 为 true 时总是提示消息，并只发出是否成功。 */
internal class ResultForwarder(
    private val channel: ProducerScope<Any?>,
    private val forPay: Boolean = false,
) : (Any?) -> Unit {
    override fun invoke(r: Any?) {
        // Any other type is dropped without a send.
        when (r) {
            is ActivityResult ->
                channel.trySend(r)
            is WechatResult ->
                if (forPay) handleWxPay(r) else handleWx(r)
        }
    }

    private fun handleWx(r: WechatResult) {
        if (r.isSuccess) channel.trySend(r) else {
            r.message.toast(true)
            channel.trySend(r)
        }
    }

    /**
     * Payment mode toasts every outcome and sends only the Boolean success flag.
     */
    private fun handleWxPay(r: WechatResult) {
        r.message.toast(true)
        channel.trySend(r.isSuccess)
    }
}
