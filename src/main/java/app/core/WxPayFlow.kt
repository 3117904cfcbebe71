/*
 * Sends a WeChat Pay request built from the server's PayResponse and reports the outcome as a
 * Boolean through the producer. WxPayFlow wraps payWithWx as a callback-flow block and ignores its
 * continuation argument, and the callback stays installed until the flow closes.
 */
package app.core

import com.welveno.android.repository.network.api.model.PayResponse
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** ---------------------------------------------------------------
 *  微信支付
 *  ---------------------------------------------------------------*/
internal suspend fun ProducerScope<Any?>.payWithWx(
    host: WechatFileHelper,
    response: PayResponse,
) {
    // Installed first so that the early failures below and the SDK's later pay callback both reach
    // the channel. forPay makes the forwarder toast the message and send only the success flag.
    host.onError = ResultForwarder(this, forPay = true)
    if (!host.api.isWXAppInstalled) {
        host.onError?.invoke(WechatResult(false, "请安装微信客户端", "", 4))
    } else if (host.api.wxAppSupportAPI < 570425345) {
        host.onError?.invoke(WechatResult(false, "微信版本过低，请先升级微信", "", 4))
    } else {
        // The app id is taken from the response and registered before the request is sent.
        host.api.registerApp(response.appid)
        host.api.sendReq(PayReq().apply {
            appId = response.appid
            partnerId = response.partnerid
            prepayId = response.prepayid
            nonceStr = response.noncestr
            timeStamp = response.timestamp
            packageValue = response.packageValue
            sign = response.sign
        })
    }
    awaitClose { host.onError = null }
}

/** The WeChat payment of one order, as a callback-flow block (see payWithWx). */
class WxPayFlow(
    private val host: WechatFileHelper,
    private val response: PayResponse,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = scope.payWithWx(host, response)
}
