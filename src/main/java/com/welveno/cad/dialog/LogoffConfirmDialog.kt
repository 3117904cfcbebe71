/*
 * Asks the user to confirm deleting their account and reports the choice through handler. Cancel
 * reports false and dismisses at once. Confirm is bound to LogoffClickHandler with this dialog,
 * and the deletion and the true result come from there.
 */
package com.welveno.cad.dialog

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.dialog.LogoffClickHandler
import app.util.ClickBinder
import com.welveno.cad.databinding.DialogLogoffConfirmBinding
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.vm.LoginViewModel
import org.koin.android.ext.android.inject
import app.core.MainViewModel as AppHolder
import app.collect.SettingsHolder as AppSettings
import util.click
import util.dp2px

class LogoffConfirmDialog : BaseDialogFragment<DialogLogoffConfirmBinding>() {
    val loginViewModel: LoginViewModel by viewModels()
    @JvmField val lazyHolder = inject<AppHolder>()
    @JvmField val lazySetting = inject<AppSettings>()
    companion object {
        const val initialFlag = 0
    }
    /**
     * Defaults to a no-op, so a caller must assign it before the user taps, or the choice reaches
     * no one.
     */
    var handler: ((result: Boolean)->Unit) = {}
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return DialogLogoffConfirmBinding.inflate(inflater)
    }

    override fun getExitAnimation(): Int = defaultExitAnimation
    override fun getGravity(): Int = defaultGravity
    override fun getEnterAnimation(): Int = defaultEnterAnimation

    override fun calculateWidth(screenWidth: Int): Int {
        return dp2px(290)
    }

    override fun initView() {
        binding.btnLeft.click {
            // Called before dismiss, so the callback runs while the dialog is still attached.
            handler(false)
            dismiss()
        }
        // The account is deleted first; LogoffConfirmContinuation then closes the dialog and
        // reports true.
        ClickBinder.bind(binding.btnRight, LogoffClickHandler(this, 1))
    }

    override fun initData() {

    }
}
