/*
 * Handles login screen events by type: 0 gets the resend countdown value, 1 checks the phone
 * number and requests a code, 2 checks the phone and code and logs in, 3 closes the activity, and
 * other types flip binding.b. Sending and logging in run in the activity's lifecycleScope, so both
 * stop when the activity is destroyed. Login goes ahead directly only when binding.b is checked.
 * Otherwise LoginAgreeDialog gets an AgreementLoginAction that holds the phone and code.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppUtils
import app.file.DialogCallback
import com.welveno.cad.databinding.ActivityLoginBinding
import com.welveno.cad.dialog.LoginAgreeDialog
import com.welveno.cad.ui.login.LoginActivity
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ToastUtils

class LoginClickHandler(
    private val activity: LoginActivity,
    private val type: Int
) : (Any?) -> Unit {

    private fun onClick(view: View) {
        val binding = activity.binding as ActivityLoginBinding
        when (type) {
            1 -> {
                val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
                val phoneNumber = binding.d.text.toString().trim()
                // The blank check comes before the format check, so each case gets its own toast.
                // For example, "" fails as blank, while "123" fails AppUtils.isPhoneNumber.
                if (phoneNumber.isBlank()) {
                    ToastUtils.showShort("请输入手机号")
                } else if (!AppUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号")
                } else {
                    // binding.h stays disabled until the type 0 handler receives a remaining time
                    // of 0 or less.
                    binding.h.isEnabled = false
                    activity.lifecycleScope.launch {
                        SendCodeCoroutine(activity, phoneNumber).invoke()
                    }
                }
            }
            2 -> {
                val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
                val phoneNumber = binding.d.text.toString().trim()
                if (phoneNumber.isBlank()) {
                    ToastUtils.showShort("请输入手机号")
                } else if (!AppUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号")
                } else {
                    // The code is read only after the phone passes both checks, so at most one
                    // toast shows per tap.
                    val verifyCode = binding.c.text.toString().trim()
                    if (verifyCode.isBlank()) {
                        ToastUtils.showShort("请输入验证码")
                    } else if (!binding.b.isChecked) {
                        // Agreement not accepted yet: ask first, then log in
                        val callback = AgreementLoginAction(3, activity, phoneNumber, verifyCode)
                        val dialog = LoginAgreeDialog()
                        dialog.agreementType = DialogCallback(4, activity, callback)
                        dialog.showWithArguments(activity.supportFragmentManager, null)
                    } else {
                        activity.lifecycleScope.launch {
                            LoginCoroutine(activity, phoneNumber, verifyCode).invoke()
                        }
                    }
                }
            }
            3 -> {
                activity.finish()
            }
            else -> {
                val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
                // Each call flips the current state, so two calls bring it back to where it
                // started.
                binding.b.isChecked = !binding.b.isChecked
            }
        }
    }

    override fun invoke(param: Any?) {
        when (type) {
            // Countdown of the resend button
            0 -> {
                // A param that is not an Int throws ClassCastException.
                val remainingTime = param as Int
                val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
                val binding = activity.binding as ActivityLoginBinding
                // For example, 5 disables binding.h and shows "5s" followed by the resend text,
                // while 0 or a negative value enables it again with the send-code label.
                if (remainingTime > 0) {
                    binding.h.isEnabled = false
                    binding.h.text = "${remainingTime}s后重新发送"
                } else {
                    binding.h.isEnabled = true
                    binding.h.text = "发送验证码"
                }
            }
            else -> onClick(param as View)
        }
    }
}
