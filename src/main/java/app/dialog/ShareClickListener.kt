/*
 * Click handler for ShareDialog: kind 0 closes it, and any other kind sends the dialog's url to
 * WeChat as a text message before closing.
 */
package app.dialog

import android.view.View
import app.core.WechatFileHelper
import com.welveno.cad.dialog.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject

class ShareClickListener(
    private val dialog: ShareDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                // The url becomes the text object's content and desc becomes the message
                // description.
                val req = WXMediaMessage().apply {
                    mediaObject = WXTextObject().apply {
                        text = dialog.url
                    }
                    description = dialog.desc
                }.run {
                    SendMessageToWX.Req().apply {
                        // Appending the current time in milliseconds gives each share request its
                        // own transaction id.
                        transaction = "text" + System.currentTimeMillis()
                        message = this@run
                        scene = 0
                    }
                }
                (dialog.viewModel.value as WechatFileHelper).api.sendReq(req)
                // The dialog closes only after the request has been handed to the WeChat API.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
