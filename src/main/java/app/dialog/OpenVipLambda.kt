/*
 * Builds lazily requested parts of OpenVipDialog by kind: kind 0 creates the price adapter, and
 * any other kind records a claimed video reward.
 */
package app.dialog

import android.view.View
import com.welveno.cad.databinding.DialogOpenVipBinding
import com.welveno.cad.dialog.OpenVipDialog
import com.welveno.cad.ui.vip.VipPriceAdapter
import com.blankj.utilcode.util.ToastUtils

class OpenVipLambda(
    private val dialog: OpenVipDialog,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // The adapter's clicks go to an OpenVipClickHandler of kind 2 bound to this dialog.
            0 -> VipPriceAdapter(OpenVipClickHandler(dialog, 2))
            else -> {
                ToastUtils.showShort("领取成功")
                // Hides the video entry and its label once the reward is claimed.
                with(dialog.binding as DialogOpenVipBinding) {
                    clVideo.visibility = View.GONE
                    btnLabel.visibility = View.GONE
                }
                with(dialog.userState) {
                    // Sets videoKey to true and increments vip_video_count, reading 0 when the key
                    // is absent; for example, a stored 2 becomes 3.
                    storage().putBoolean(videoKey, true)
                    getMmkv().encode("vip_video_count", getMmkv().decodeInt("vip_video_count", 0) + 1)
                }
                // Returns Unit so this branch fits Function0<Any?>.
                Unit
            }
        }
}
