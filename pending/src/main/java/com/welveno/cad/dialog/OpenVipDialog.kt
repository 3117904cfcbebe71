package com.welveno.cad.dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welveno.cad.databinding.DialogOpenVipBinding
import com.welveno.cad.ui.BaseDialogFragment
import com.welveno.cad.ui.login.LoginActivity
import com.welveno.cad.ui.vip.VipPayAdapter
import com.welveno.cad.ui.vip.VipPriceAdapter
import com.welveno.cad.vm.VipViewModel
import com.ddx.cadpicbutler.R
import app.core.AgreementUrls
import app.common.UrlSpanEntity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import recycler.divider
import recycler.enableLimitedSwipe
import app.collect.SettingsHolder
import span.SpanBuilder
import util.onClick
import util.parseColorInt
import util.setAgreementSpans

class OpenVipDialog : BaseDialogFragment<DialogOpenVipBinding>() {

    /**
     * Scoped to the host activity, so prices, pay methods and pay results are shared with it
     * rather than owned by this dialog.
     */
    private val vipViewModel: VipViewModel by viewModels({ requireActivity() })

    private val userState: SettingsHolder by inject()

    private val agreementUrls: AgreementUrls by inject()

    var onResult: (Boolean) -> Unit = {}

    private val payAdapter by lazy { VipPayAdapter() }

    private val priceAdapter: VipPriceAdapter by lazy {
        // Changing the selected price reprices the submit button text.
        VipPriceAdapter { updateSubmitText() }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getEnterAnimation(): Int = R.style.DialogEnterBottomSheet

    override fun getExitAnimation(): Int = R.style.DialogExitBottomSheet

    override fun calculateWidth(screenWidth: Int): Int = screenWidth

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogOpenVipBinding.inflate(inflater, null, false)

    override fun initData() {
        lifecycleScope.launch {
            vipViewModel.vipPrices.collect {
                priceAdapter.setList(it)
                updateSubmitText()
            }
        }
        lifecycleScope.launch {
            vipViewModel.payMethods.collect {
                payAdapter.setList(it)
            }
        }
        lifecycleScope.launch {
            // Only a successful payment reports back and closes. A false result leaves the dialog
            // open so the user can retry.
            vipViewModel.payResult.collect {
                if (it) {
                    onResult(true)
                    dismiss()
                }
            }
        }
        lifecycleScope.launch {
            // Logging in elsewhere, such as in LoginActivity, updates this dialog: the submit
            // label and video section both depend on login and VIP state.
            userState.loginState.collect {
                updateSubmitText()
                refreshVideoInfo()
            }
        }

        vipViewModel.loadAllVipInfos()
        vipViewModel.getVipPayMethods()
    }

    override fun initView() {

        // Back press and outside taps are ignored. The dialog closes through the close button or a
        // successful payment.
        isCancelable = false

        binding.run {

            ivClose.onClick {
                dismiss()
            }

            rvPrice.run {
                enableLimitedSwipe()
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                // A transparent divider with an end margin of 10 acts only as spacing between the
                // price cards.
                divider {
                    endMargin = 10
                    colorRes = R.color.transparent
                }
                adapter = priceAdapter
            }

            rvPay.run {
                enableLimitedSwipe()
                layoutManager = LinearLayoutManager(requireContext())
                divider {
                    colorRes = R.color.divider
                }
                adapter = payAdapter
            }

            refreshVideoInfo()

            val agreement = agreementUrls
            val linkColor = parseColorInt(agreement.linkColor)
            val url = agreement.vipUrl
            tvAgreement.setAgreementSpans(
                arrayOf(
                    UrlSpanEntity(
                        "我已阅读并同意",
                        "《会员协议》",
                        url,
                        linkColor,
                        "会员协议"
                    )
                )
            ) { }

            btnSubmit.onClick {
                onSubmitClick()
            }
        }
    }

    /**
     * Can be called repeatedly; it rebinds the click listener each time. VIP or SVIP users get the
     * video section and label hidden.
     */
    fun refreshVideoInfo() {
        binding.clVideo.onClick {
            PhotoHandleTipDialog().show(childFragmentManager, null)
        }
        val videoCount = SpanBuilder().apply {
            append("1")
            setFontSize(28)
            isBold = true
            append("次")
            setFontSize(14)
            isBold = true
        }.create()
        binding.tvVideoCount.text = videoCount
        binding.clVideo.visibility =
            if (userState.storage.getBoolean(userState.vipKey, false) || userState.isSvip()) View.GONE else View.VISIBLE
        binding.btnLabel.visibility =
            if (userState.storage.getBoolean(userState.vipKey, false) || userState.isSvip()) View.GONE else View.VISIBLE
    }

    private fun updateSubmitText() {
        binding.btnSubmit.text =
            if (userState.isLogin) "确认协议并支付${priceAdapter.getCheckedPriceInfo().price}元" else "登录并开通"
    }

    private fun onSubmitClick() {
        // Checks run in order: agreement, then login, then data. Ticking the box from
        // VipAgreeDialog does not resume payment; the user taps again.
        if (!binding.checkbox.isChecked) {
            VipAgreeDialog().run {
                agreementType = { _ ->
                    this@OpenVipDialog.binding.checkbox.isChecked = true
                }
                showWithArguments(this@OpenVipDialog.childFragmentManager, null)
            }
        } else if (!userState.isLogin) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("key_from_page", 2)
            }
            startActivity(intent)
        } else if (priceAdapter.data.isEmpty()) {
            com.bumptech.glide.e.C("数据异常", null, 6)
        } else {
            lifecycleScope.launch {
                vipViewModel.pay(priceAdapter.getCheckedPriceInfo())
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
