/*
 * Opens the link of a tapped extra-info entry in the in-app browser activity under a fixed page
 * title; entries without a link do nothing.
 */
package app.ui.mine

import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.cad.ui.SimpleBrowserActivity
import com.welveno.cad.ui.mine.AboutUsActivity

class AboutUsLinkClickHandler(
    val activity: AboutUsActivity,
) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        info.link?.let {
            SimpleBrowserActivity.launch(
                activity,
                it,
                "ICP/IP地址/域名信息备案管理系统"
            )
        }
    }
}
