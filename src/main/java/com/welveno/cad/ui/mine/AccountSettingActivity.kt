/*
 * Builds the account settings screen: inflateBinding gives BaseActivity the view binding, and
 * setupViews fills the title bar and binds two rows to one AccountSettingClickHandler class, told
 * apart by the integer 0 for clLogout and 1 for clLogoff. setupData does nothing, so the screen
 * loads no data of its own.
 */
package com.welveno.cad.ui.mine

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import app.util.ClickBinder
import app.ui.mine.AccountSettingClickHandler
import app.galrator.ServiceLookup
import app.common.TitleBarUtils
import com.welveno.cad.databinding.ActivityAccountSettingBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.vm.LoginViewModel

class AccountSettingActivity : BaseActivity<ActivityAccountSettingBinding>() {

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * The SYNCHRONIZED mode makes the first read of value run the ServiceLookup initializer only
     * once, even when several threads read it at the same time.
     */
    @JvmField val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup<Any>(this, 12))

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        ActivityAccountSettingBinding.inflate(inflater)

    override fun setupViews() {
        TitleBarUtils.bindTitleBar(this, binding.titleBar, "账户设置")
        binding.titleBar.tvTitle.gravity = Gravity.CENTER

        // Logout button
        ClickBinder.bind(binding.clLogout, AccountSettingClickHandler(this, 0))

        // Logoff button
        ClickBinder.bind(binding.clLogoff, AccountSettingClickHandler(this, 1))
    }

    override fun setupData() {
        // No data to set up
    }
}
