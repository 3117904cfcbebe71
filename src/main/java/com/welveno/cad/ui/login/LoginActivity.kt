/*
 * Shows the login screen. setupData turns the agreement text into two tappable links, each opening
 * its URL in an external viewer through ACTION_VIEW. It also feeds changes of the view model's
 * loginState to a LoginClickHandler wrapped in an observer. setupViews reads the caller's page
 * index from the intent and wires the send-code, login and back buttons. The send-code and login
 * buttons each delegate to a fresh LoginClickHandler built with a different integer.
 */
package com.welveno.cad.ui.login

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.welveno.cad.databinding.ActivityLoginBinding
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.vm.LoginViewModel
import app.common.UrlSpanEntity
import app.core.AgreementUrls
import app.collect.SettingsHolder as SendCodeInfo
import app.login.FunctionDelegateObserver
import app.login.LoginClickHandler
import org.koin.android.ext.android.inject
import ext.color
import ext.setDebouncedClick as onClick
import ext.setSpans as setUrlSpans

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    @JvmField
    val loginViewModel = viewModels<LoginViewModel>()
    private val policyInfo by inject<AgreementUrls>()
    @JvmField
    val sendCodeInfo = inject<SendCodeInfo>()
    companion object {
        const val DEFAULT_FROM_PAGE = 0
    }

    @JvmField
    var fromPage = -1

    override fun setupData() {
        // Each UrlSpanEntity pairs leading plain text with a bracketed link text and takes its URL
        // and colour from the injected AgreementUrls; the click callback receives the tapped span.
        binding.tvAgreement.setUrlSpans(
            arrayOf(
                UrlSpanEntity(
                    "我已阅读并同意", "《用户协议》", policyInfo.serviceUrl, policyInfo.themeColor.color(), "用户协议"
                ),
                UrlSpanEntity(
                    "与", "《隐私政策》", policyInfo.policyUrl, policyInfo.themeColor.color(), "隐私政策"
                )
            )
        ) { span ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
        }

        // The resend countdown: each remaining second shows on the send button.
        loginViewModel.value.loginState.observe(this, FunctionDelegateObserver(LoginClickHandler(this, 0)))
    }

    override fun setupViews() {

        // When the intent carries no key_from_page extra, fromPage stays at -1 rather than taking
        // DEFAULT_FROM_PAGE.
        fromPage = intent.getIntExtra("key_from_page", -1)
        binding.tvSendCode.onClick {
            LoginClickHandler(this@LoginActivity, 1).invoke(binding.tvSendCode)
        }
        binding.tvLogin.onClick {
            LoginClickHandler(this@LoginActivity, 2).invoke(binding.tvLogin)
        }
        binding.ivBack.onClick {
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityLoginBinding.inflate(inflater)

}
