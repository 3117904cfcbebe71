/*
 * Shows a 290dp-wide logout confirmation dialog that uses the base class's default gravity and
 * animations. Each of its two buttons is handed to ClickBinder with a LogoutDialogClickHandler,
 * which gets this dialog and an index: 0 for the left button, 1 for the right. The dialog also
 * exposes a fragment-scoped LoginViewModel and two Koin dependencies as public fields.
 */
package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.collect.SettingsHolder
import app.core.MainViewModel
import app.dialog.LogoutDialogClickHandler
import app.util.ClickBinder
import com.welveno.cad.databinding.DialogLogoutConfirmBinding
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.LoginViewModel
import org.koin.android.ext.android.inject
import util.dp
import util.onClick

/**
 * 退出登录确认弹窗
 */
class LogoutConfirmDialog : BaseDialogFragment<DialogLogoutConfirmBinding>() {

    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Held as Koin Lazy wrappers, so the lookup runs only when a caller first reads value;
     * JvmField exposes them as plain fields without getters.
     */
    @JvmField val lazyFirstArg = inject<MainViewModel>()

    @JvmField val lazySecondArg = inject<SettingsHolder>()

    val onResult: (Boolean) -> Unit = {}

    override fun getGravity(): Int = defaultGravity

    override fun getEnterAnimation(): Int = defaultEnterAnimation

    override fun getExitAnimation(): Int = defaultExitAnimation

    /**
     * The screen width passed in is ignored, so the dialog is 290dp on every screen.
     */
    override fun calculateWidth(screenWidth: Int): Int = dp(290)

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogLogoutConfirmBinding.inflate(inflater, null, false)

    override fun initView() {
        binding.run {
            ClickBinder.bind(btnLeft, LogoutDialogClickHandler(this@LogoutConfirmDialog, 0))
            // Confirm logs out, and the dialog closes once the guest account is in place.
            ClickBinder.bind(btnRight, LogoutDialogClickHandler(this@LogoutConfirmDialog, 1))
        }
    }

    override fun initData() = Unit

    companion object {
        const val DEFAULT_CODE = 0
    }
}
