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
import org.koin.android.ext.android.inject
import util.getColorInt
import util.onClick
import util.setUrlSpans

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    private val viewModel by viewModels<LoginViewModel>()
    private val policyInfo by inject<AgreementUrls>()
    private val sendCodeInfo by inject<SendCodeInfo>()
    companion object {
        const val DEFAULT_FROM_PAGE = 0
    }

    private var fromPage = -1

    override fun setupData() {
        binding.tvAgreement.setUrlSpans(
            arrayOf(
                UrlSpanEntity(
                    "我已阅读并同意", "《用户协议》", policyInfo.serviceUrl, getColorInt(policyInfo.linkColorRes), "用户协议"
                ),
                UrlSpanEntity(
                    "与", "《隐私政策》", policyInfo.policyUrl, getColorInt(policyInfo.linkColorRes), "隐私政策"
                )
            )
        ) { span ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
        }

        // A true value closes the login screen; false leaves it open so the user can try again.
        viewModel.loginState.observe(this) { success ->
            if (success) finish()
        }
    }

    override fun setupViews() {

        // Stays -1 when the caller passes no "key_from_page" extra.
        fromPage = intent.getIntExtra("key_from_page", -1)
        binding.tvSendCode.onClick {
            // The phone number is passed exactly as typed, without trimming.
            viewModel.sendCode(binding.etPhone.text.toString())
        }
        binding.tvLogin.onClick {
            viewModel.login(binding.etPhone.text.toString(), binding.etCode.text.toString())
        }
        binding.ivBack.onClick {
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityLoginBinding.inflate(inflater)

}
