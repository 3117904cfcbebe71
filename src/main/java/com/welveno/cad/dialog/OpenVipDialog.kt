/*
 * Shows a full-width, bottom-anchored VIP purchase sheet: a horizontal list of prices, a vertical
 * list of pay methods, an agreement checkbox and a submit button. initData subscribes to the view
 * model's price and pay-method flows before it starts both loads, and it re-renders when the login
 * state changes. Submitting runs a fixed sequence of checks: agreement, then login, then price
 * data, and only then purchase. A purchase result of true reaches the caller through onResult and
 * closes the sheet; back and outside taps do not close it.
 */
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
import recycler.addDivider
import recycler.disableItemAnimator
import app.collect.SettingsHolder
import span.SpanBuilder
import util.onClick
import ext.color
import ext.setSpans
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import app.collect.PayViewModelStore
import app.core.MainViewModel
import app.viewmodel.flow.VipLoadCoroutine
import app.viewmodel.flow.VipPayMethodsCoroutine
import com.welveno.cad.widget.decoration.DividerOrientation
import entity.VipPayItem
import entity.VipPayRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.android.ext.android.get
import com.blankj.utilcode.util.ToastUtils

class OpenVipDialog : BaseDialogFragment<DialogOpenVipBinding>() {

    /**
     * Scoped to the hosting activity rather than this dialog, so the loaded prices and pay methods
     * outlive the dialog and are shared with other fragments of that activity.
     */
    val vipViewModel: VipViewModel by viewModels({ requireActivity() })

    /**
     * Resolved on first use, which is refreshVideoInfo during initView. The cast throws if Koin's
     * SettingsHolder is not also a PayViewModelStore.
     */
    val userState by lazy { get<SettingsHolder>() as PayViewModelStore }

    private val agreementUrls: AgreementUrls by inject()

    /** The app-wide view model: login changes and the VIP flag. */
    val agreementViewModel: MainViewModel by inject()

    /**
     * Assign this before showing the dialog; it is only ever called with true, after a successful
     * purchase.
     */
    var onResult: (Boolean) -> Unit = {}

    /** The outcome of each purchase started from this dialog. */
    private val payResult = MutableSharedFlow<Boolean>()

    val payAdapter by lazy { VipPayAdapter() }

    /**
     * Every time the adapter invokes this callback, the submit label is rebuilt from the current
     * selectedPrice.
     */
    val priceAdapter: VipPriceAdapter by lazy {
        VipPriceAdapter { updateSubmitText() }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getEnterAnimation(): Int = R.style.DialogEnterBottomSheet

    override fun getExitAnimation(): Int = R.style.DialogExitBottomSheet

    override fun calculateWidth(screenWidth: Int): Int = screenWidth

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        DialogOpenVipBinding.inflate(inflater, null, false)

    /**
     * Each collect suspends for the lifetime of the scope, so every flow needs its own coroutine.
     * The collectors are launched before the two loads so that they are already subscribed when
     * results arrive.
     */
    override fun initData() {
        lifecycleScope.launch {
            vipViewModel.resultState.collect {
                priceAdapter.setList(it as List<VipPayRequest>)
                // A new price list can change the selected price, so the label is rebuilt after
                // every update.
                updateSubmitText()
            }
        }
        lifecycleScope.launch {
            vipViewModel.payState.collect {
                payAdapter.setList(it as List<VipPayItem>)
            }
        }
        lifecycleScope.launch {
            payResult.collect {
                // A false result leaves the sheet open so the user can try again.
                if (it) {
                    onResult(true)
                    dismiss()
                }
            }
        }
        lifecycleScope.launch {
            // Logging in switches the label from the login prompt to the pay prompt, and it can
            // change the VIP status that the video panel depends on.
            agreementViewModel.login.collect {
                updateSubmitText()
                refreshVideoInfo()
            }
        }

        lifecycleScope.launch { VipLoadCoroutine(vipViewModel).load() }
        lifecycleScope.launch { VipPayMethodsCoroutine(vipViewModel).load() }
    }

    override fun initView() {

        // With this set, the sheet closes only through ivClose or a successful payment, and
        // ivClose does not call onResult.
        isCancelable = false

        binding.run {

            ivClose.onClick {
                dismiss()
            }

            rvPrice.run {
                disableItemAnimator()
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addDivider {
                    setDivider(10)
                    orientation = DividerOrientation.VERTICAL
                }
                adapter = priceAdapter
            }

            rvPay.run {
                disableItemAnimator()
                layoutManager = LinearLayoutManager(requireContext())
                addDivider {
                    drawable = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.divider))
                }
                adapter = payAdapter
            }

            refreshVideoInfo()
            // When PhotoHandleTipDialog, shown on childFragmentManager, posts REWARD_KEY, the
            // panel is re-evaluated so it can hide once the reward flag is stored.
            childFragmentManager.setFragmentResultListener(PhotoHandleTipDialog.REWARD_KEY, this@OpenVipDialog) { _, _ -> refreshVideoInfo() }

            val agreement = agreementUrls
            val linkColor = agreement.themeColor.color()
            val url = agreement.vipUrl
            // Plain lead-in text followed by the bracketed title, which links to vipUrl in the
            // theme colour.
            tvAgreement.setSpans(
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
     * The click listener is re-bound on every call. A non-VIP user whose videoKey flag is false
     * sees both clVideo and btnLabel; if either condition changes, both are hidden.
     */
    fun refreshVideoInfo() {
        binding.clVideo.onClick {
            PhotoHandleTipDialog().show(childFragmentManager, null)
        }
        val videoCount = SpanBuilder().apply {
            append("1")
            size(28)
            bold = true
            append("次")
            size(14)
            bold = true
        }.build()
        binding.tvVideoCount.text = videoCount
        binding.clVideo.visibility =
            if (userState.storage().getBoolean(userState.videoKey, false) || userState.isVip()) View.GONE else View.VISIBLE
        binding.btnLabel.visibility =
            if (userState.storage().getBoolean(userState.videoKey, false) || userState.isVip()) View.GONE else View.VISIBLE
    }

    fun updateSubmitText() {
        // For example, a selected price of 30 gives "确认协议并支付30元", and a logged-out user sees the
        // login prompt instead.
        binding.btnSubmit.text =
            if (userState.isLoggedIn()) "确认协议并支付${priceAdapter.selectedPrice.price}元" else "登录并开通"
    }

    fun onSubmitClick() {
        // The agree dialog only ticks the checkbox when the user accepts; the user must then tap
        // submit again to move on to the next check.
        if (!binding.checkbox.isChecked) {
            VipAgreeDialog().run {
                agreementType = { _ ->
                    this@OpenVipDialog.binding.checkbox.isChecked = true
                }
                showWithArguments(this@OpenVipDialog.childFragmentManager, null)
            }
        } else if (!userState.isLoggedIn()) {
            val intent = Intent(activity, LoginActivity::class.java).apply {
                // Tells LoginActivity which page started it; the value 2 marks this VIP sheet.
                putExtra("key_from_page", 2)
            }
            startActivity(intent)
        } else if (priceAdapter.data.isEmpty()) {
            ToastUtils.showShort("数据异常")
        } else {
            lifecycleScope.launch {
                vipViewModel.purchase(requireActivity(), priceAdapter.selectedPrice, payAdapter.data[payAdapter.selectedPosition])
                    .collect { payResult.emit(it == true) }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
