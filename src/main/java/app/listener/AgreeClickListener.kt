/*
 * Handles a tap on the privacy dialog's agree button. Only kind 1 checks a checkbox; any other
 * kind agrees at once.
 */
package app.listener

import android.view.View
import app.dialog.PrivacyDialog
import app.file.PrivacyCallback
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.welveno.cad.databinding.LayoutPrivacyActionStrictBinding

/**
 * The agree button of the privacy dialog. Kind 1 (strict layout) agrees only with its checkbox
 * ticked and otherwise asks for it; kind 2 (default layout) agrees at once. Agreeing closes the
 * dialog, then runs the callback.
 */
class AgreeClickListener(
    private val kind: Int,
    private val binding: ViewBinding,
    private val callback: PrivacyCallback,
    private val privacyDialog: PrivacyDialog,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The binding is cast only when kind is 1, so other kinds may pass any ViewBinding.
        if (kind == 1 && !(binding as LayoutPrivacyActionStrictBinding).checkbox.isChecked) {
            ToastUtils.showShort("请先阅读并同意《服务协议》及《隐私协议》")
            return
        }
        // The dialog is dismissed first, so the callback runs with it already closing.
        privacyDialog.dialog.dismiss()
        callback()
    }
}
