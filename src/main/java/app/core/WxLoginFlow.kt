/*
 * Starts a WeChat authorization request and streams its callback result through the producer until
 * the flow closes. The forwarder is set before sending so the response can reach it.
 */
package app.core

import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** ---------------------------------------------------------------
 *  微信登录
 *  ---------------------------------------------------------------*/
internal suspend fun ProducerScope<Any?>.loginWithWx(host: WechatFileHelper) {
    host.onFileReady = ResultForwarder(this)
    if (host.api.isWXAppInstalled) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "menu"
        }
        host.api.sendReq(req)
    } else {
        // Without WeChat installed, a failed result goes through the same forwarder, so collectors
        // still receive it.
        host.onFileReady?.invoke(WechatResult(false, "请安装微信客户端", "", 4))
    }
    // Clearing on close stops late callbacks sending to a closed channel.
    awaitClose { host.onFileReady = null }
}
