/*
 * Dispatches OpenVipDialog callbacks by kind, and every branch returns Unit. The close branch
 * reports whether the stored video flag is unset and then dismisses. The submit branch calls
 * onSubmitClick, as does the checkbox branch when its value is true. The agreement branch flips
 * the checkbox. Kind 4, or any unnamed kind, shows an ad through an AdBannerLoader resolved from
 * Koin.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import com.welveno.cad.dialog.OpenVipDialog
import ad.AdBannerLoader
import org.koin.android.ext.android.get

/**
 * OpenVipDialog 里的点击与状态回调，按 kind 分发。
 */
internal class OpenVipClickHandler(
    private val dialog: OpenVipDialog,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            KIND_CHECKBOX_CHANGED -> {
                // p1 must be a Boolean here or the cast throws. A false value does nothing.
                val checked = p1 as Boolean
                if (checked) {
                    (dialog.binding as com.welveno.cad.databinding.DialogOpenVipBinding).cbAgreement.isChecked = true
                    dialog.onSubmitClick()
                }
            }
            KIND_VIP_STATE_UI -> {
                (p1 as Number).toInt()
                dialog.updateSubmitText()
            }
            KIND_CLOSE_BTN -> {
                val userState = dialog.userState
                // If videoKey is absent from storage, the default false makes the result true; a
                // stored true gives false.
                dialog.onResult(!userState.storage().getBoolean(userState.videoKey, false))
                dialog.dismissAllowingStateLoss()
            }
            KIND_SUBMIT_CLICK -> dialog.onSubmitClick()
            KIND_AGREEMENT_CLICK -> {
                val binding = dialog.binding as com.welveno.cad.databinding.DialogOpenVipBinding
                // Inverts the current checkbox state, so unchecked becomes checked and checked
                // becomes unchecked.
                binding.cbAgreement.isChecked = !(dialog.binding as com.welveno.cad.databinding.DialogOpenVipBinding).cbAgreement.isChecked
            }
            else -> {
                // Resolves AdBannerLoader from Koin through the dialog. requireActivity then
                // throws if the dialog has no activity.
                val adLoader: AdBannerLoader = dialog.get()
                val activity: FragmentActivity = dialog.requireActivity()
                // OpenVipLambda with kind 1 is handed to show together with the activity.
                adLoader.show(activity, OpenVipLambda(dialog, 1))
            }
        }
        return Unit
    }

    companion object {
        /**
         * Kind 4 has no constant, so it reaches the ad branch.
         */
        private const val KIND_CLOSE_BTN = 0
        private const val KIND_SUBMIT_CLICK = 1
        private const val KIND_VIP_STATE_UI = 2
        private const val KIND_AGREEMENT_CLICK = 3
        private const val KIND_CHECKBOX_CHANGED = 5
    }
}
