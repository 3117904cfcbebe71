/*
 * Opens the link of a clicked ExtraInfo entry in a browser, using AboutDialog's context and a
 * fixed title string.
 */
package app.dialog

import com.welveno.android.extrainfo.ExtraInfoLayout
import com.welveno.cad.dialog.AboutDialog
import app.util.LinkOpener

/**
 * AboutDialog 里 ExtraInfoLayout 的链接点击回调。
 */
internal class ExtraInfoLinkOpener(
    private val dialog: AboutDialog
) : (ExtraInfoLayout.ExtraInfo) -> Unit {

    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        val link = info.link
        // Entries without a link do nothing. requireContext throws if the dialog is no longer
        // attached when the click arrives.
        if (link != null) {
            LinkOpener.openBrowser(
                dialog.requireContext(),
                link,
                "ICP/IP地址/域名信息备案管理系统"
            )
        }
    }
}
