package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.welveno.cad.databinding.DialogLogoutConfirmBinding
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.LoginViewModel
import util.dp
import util.onClick

/**
 * 退出登录确认弹窗
 */
class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutConfirmBinding>() {

    /**
     * Scoped to this dialog rather than the activity, so logout runs on a view model owned by this
     * fragment.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    val onResult: (Boolean) -> Unit = {}

    override fun getGravity(): Int = defaultGravity

    override fun getEnterAnimation(): Int = defaultEnterAnimation

    override fun getExitAnimation(): Int = defaultExitAnimation

    override fun calculateWidth(screenWidth: Int): Int = dp(290)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogLogoutConfirmBinding.inflate(inflater, null, false)

    override fun initView() {
        binding.run {
            btnLeft.onClick {
                dismiss()
            }
            // Confirm closes the dialog and then logs out. Cancel above only closes it.
            btnRight.onClick {
                dismiss()
                loginViewModel.logout()
            }
        }
    }

    override fun initData() = Unit

    companion object {
        const val DEFAULT_CODE = 0
    }
}
