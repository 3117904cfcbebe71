/*
 * Serves two roles chosen by index. Index 0 handles the close click. Other indexes handle
 * countdown ticks whose argument is the number of seconds left. Both paths dismiss the dialog and
 * then call openSuccessType.
 */
package app.dialog

import com.welveno.cad.databinding.DialogVipOpenSuccessBinding
import com.welveno.cad.dialog.VipOpenSuccessDialog

/** Close click handler and countdown tick handler for VipOpenSuccessDialog, selected by [index]. */
internal class VipOpenSuccessCallback(
    private val dialog: VipOpenSuccessDialog,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.openSuccessType.invoke()
            }
            else -> {
                val seconds = (p as Number).toInt()
                val binding = dialog.binding as DialogVipOpenSuccessBinding
                val messageText = "好的（${seconds}s）"
                binding.messageText.text = messageText
                // A tick of 3 shows 好的（3s）. A tick of 0 still shows 好的（0s） and then closes the
                // dialog, and negative counts close it as well.
                if (seconds <= 0) {
                    dialog.dismissAllowingStateLoss()
                    dialog.openSuccessType.invoke()
                }
            }
        }
    }
}
