/*
 * Shows a membership purchase screen with the user's details, a horizontal price list, a vertical
 * list of pay methods, an agreement checkbox and a submit button. inflateBinding builds the
 * binding by hand. setupViews wires the lists and clicks, and setupData launches two observers and
 * two loaders that work through vipViewModel. The submit label depends on login state and the
 * selected price, and it is rebuilt each time priceAdapter calls back. onStateChanged refreshes
 * the user block and the video-reward controls, which read the same settings holder as the login
 * and membership checks.
 */
package com.welveno.cad.ui.vip

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.welveno.cad.databinding.ActivityVipBinding
import com.welveno.cad.databinding.LayoutCommonTitleBarBinding
import com.welveno.cad.dialog.VipAgreeDialog
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.vm.VipViewModel
import com.ddx.cadpicbutler.R
import com.qmuiteam.qmui.layout.QMUIConstraintLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import app.common.TitleBarUtils
import app.common.UrlSpanEntity
import app.core.AgreementUrls
import app.core.AppUtils
import ext.color
import ext.setDebouncedClick
import ext.setSpans
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import recycler.addDivider
import recycler.disableItemAnimator
import app.collect.SettingsHolder
import app.collect.PayViewModelStore as SettingsHolderImpl
import ad.AdBannerLoader as PayConfigResp
import app.viewmodel.flow.VipLoadCoroutine
import app.viewmodel.flow.VipPayMethodsCoroutine
import app.vip.VipClickListener
import app.vip.launchVipLogin
import app.vip.observePayState
import app.vip.observeVipState
import app.vip.purchaseVip
import org.koin.android.ext.android.get
import span.SpanBuilder
import com.blankj.utilcode.util.ToastUtils

class VipActivity : BaseActivity<ActivityVipBinding>() {

    companion object {
        @JvmField
        val stable = 0
    }

    /**
     * viewModels scopes VipViewModel to this activity, so it outlives configuration changes.
     */
    val vipViewModel by viewModels<VipViewModel>()
    val payConfig by inject<PayConfigResp>()
    protected val agreementConfig by inject<AgreementUrls>()
    /**
     * Koin resolves this on first use, and the result is cast to SettingsHolderImpl. The cast
     * throws if the registered SettingsHolder is a different class. updateVipButtons relies on
     * this type for storage() and videoKey.
     */
    val userManager by lazy { get<SettingsHolder>() as SettingsHolderImpl }
    /**
     * This is the Lazy itself, not a delegate, which is why setupViews reads payAdapter.value.
     */
    val payAdapter = lazy { VipPayAdapter() }
    /**
     * The callback given to the adapter runs updatePayButton, so every call from the adapter
     * recomputes the submit label from selectedPrice.
     */
    val priceAdapter by lazy {
        VipPriceAdapter { updatePayButton() }
    }

    /**
     * This uses the same checked lookup chain: `id` follows the view under lookup, so the
     * exception names the first missing one. cl_bottom, cl_right, iv_right_1 to iv_right_4,
     * tv_pay_title, tv_right_title and tv_video_title must exist, but they are not kept in the
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        val view = inflater.inflate(R.layout.activity_vip, null, false)
        var id = R.id.btn_label
        val btnLabel = ViewBindings.findChildViewById<QMUIRoundButton>(view, R.id.btn_label)
        if (btnLabel != null) {
            id = R.id.btn_submit
            val btnSubmit = ViewBindings.findChildViewById<QMUIRoundButton>(view, R.id.btn_submit)
            if (btnSubmit != null) {
                id = R.id.checkbox
                val checkbox = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.checkbox)
                if (checkbox != null) {
                    id = R.id.cl_bottom
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_bottom) != null) {
                        id = R.id.cl_right
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_right) != null) {
                            id = R.id.cl_video
                            val clVideo = ViewBindings.findChildViewById<QMUIConstraintLayout>(view, R.id.cl_video)
                            if (clVideo != null) {
                                id = R.id.iv_avatar
                                val ivAvatar = ViewBindings.findChildViewById<QMUIRadiusImageView>(view, R.id.iv_avatar)
                                if (ivAvatar != null) {
                                    id = R.id.iv_right_1
                                    if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_right_1) != null) {
                                        id = R.id.iv_right_2
                                        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_right_2) != null) {
                                            id = R.id.iv_right_3
                                            if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_right_3) != null) {
                                                id = R.id.iv_right_4
                                                if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_right_4) != null) {
                                                    id = R.id.ll_user_info
                                                    val llUserInfo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_user_info)
                                                    if (llUserInfo != null) {
                                                        id = R.id.rv_pay
                                                        val rvPay = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_pay)
                                                        if (rvPay != null) {
                                                            id = R.id.rv_price
                                                            val rvPrice = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_price)
                                                            if (rvPrice != null) {
                                                                id = R.id.title_bar
                                                                val titleBarView = ViewBindings.findChildViewById<View>(view, R.id.title_bar)
                                                                if (titleBarView != null) {
                                                                    // title_bar is an included layout, so it is wrapped
                                                                    // in its own binding class, whose bind call checks
                                                                    // that layout's children.
                                                                    val titleBar = LayoutCommonTitleBarBinding.bind(titleBarView)
                                                                    id = R.id.tv_agreement
                                                                    val tvAgreement = ViewBindings.findChildViewById<QMUISpanTouchFixTextView>(view, R.id.tv_agreement)
                                                                    if (tvAgreement != null) {
                                                                        id = R.id.tv_pay_title
                                                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_pay_title) != null) {
                                                                            id = R.id.tv_right_title
                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_right_title) != null) {
                                                                                id = R.id.tv_use_desc
                                                                                val tvUseDesc = ViewBindings.findChildViewById<TextView>(view, R.id.tv_use_desc)
                                                                                if (tvUseDesc != null) {
                                                                                    id = R.id.tv_user_name
                                                                                    val tvUserName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_user_name)
                                                                                    if (tvUserName != null) {
                                                                                        id = R.id.tv_video_count
                                                                                        val tvVideoCount = ViewBindings.findChildViewById<TextView>(view, R.id.tv_video_count)
                                                                                        if (tvVideoCount != null) {
                                                                                            id = R.id.tv_video_title
                                                                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_video_title) != null) {
                                                                                                // The root must be a ConstraintLayout, or this cast
                                                                                                // throws.
                                                                                                return ActivityVipBinding(
                                                                                                    view as ConstraintLayout,
                                                                                                    btnLabel, btnSubmit, checkbox, clVideo, ivAvatar,
                                                                                                    llUserInfo, rvPay, rvPrice, titleBar, tvAgreement,
                                                                                                    tvUseDesc, tvUserName, tvVideoCount
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupData() {
        // New prices fill the price list and rebuild the submit text (VipListEmitter 1); the pay
        // methods fill the pay list (VipListEmitter 0).
        lifecycleScope.launch { observeVipState() }
        lifecycleScope.launch { observePayState() }
        // lifecycleScope dispatches on Main.immediate, so each launch runs up to its first
        // suspension before the next line executes. Both observers are therefore started before
        // either load begins.
        lifecycleScope.launch { VipLoadCoroutine(vipViewModel).load() }
        lifecycleScope.launch { VipPayMethodsCoroutine(vipViewModel).load() }
    }

    override fun setupViews() {
        TitleBarUtils.bindTitleBar(this, binding.titleBar, "会员中心")
        // These run after bindTitleBar, so the centered gravity and black color take precedence
        // over whatever it set on the title.
        binding.titleBar.title.apply {
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        }
        binding.titleBar.backIcon.setImageResource(R.mipmap.ic_back)

        binding.rvPrice.apply {
            disableItemAnimator()
            // Fixed size tells RecyclerView that changes to the adapter's contents never change
            // the list's own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@VipActivity, RecyclerView.HORIZONTAL, false)
            addDivider { }
            adapter = priceAdapter
        }
        binding.rvPay.apply {
            disableItemAnimator()
            layoutManager = LinearLayoutManager(this@VipActivity)
            addDivider { }
            adapter = payAdapter.value
        }

        // This is the first fill of the user block and the video controls; onStateChanged repeats
        // both calls.
        updateUserInfo()
        updateVipButtons()

        binding.tvAgreement.apply {
            val agreementUrls = agreementConfig
            // There is only one link span, and it takes its URL and theme color from
            // agreementConfig.
            val spans = arrayOf(
                UrlSpanEntity(
                    "我已阅读并同意",
                    "《会员协议》",
                    agreementUrls.vipUrl,
                    agreementUrls.themeColor.color(),
                    "会员协议"
                )
            )
            // A tap on the linked part opens the agreement page.
            this.setSpans(spans) { span -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url))) }
        }
        // Every tap on the submit button goes through the check chain in onSubmitClick.
        binding.btnSubmit.setDebouncedClick { onSubmitClick() }
    }

    /**
     * The launch flag is not read, so both refreshes run on every call.
     */
    override fun onStateChanged(launch: Boolean) {
        updateUserInfo()
        updateVipButtons()
    }

    /**
     * When logged in, the label embeds selectedPrice.price. For example, a price of 30 gives
     * "确认协议并支付30元". When logged out, the label is a fixed login prompt whatever price is selected.
     */
    fun updatePayButton() {
        binding.btnSubmit.text = if (userManager.isLoggedIn()) {
            "确认协议并支付${priceAdapter.selectedPrice.price}元"
        } else {
            "登录并开通"
        }
    }

    /** Asks for the agreement first, then for a login, then starts the payment. */
    fun onSubmitClick() {
        // Checks run in order: agreement, login, price data, then payment. Agreeing ticks the box
        // and calls this method again (VipClickListener 5), so the flow goes straight on to the
        // login check. A finished login comes back through VipResultContinuation, which submits
        // again.
        if (!binding.checkbox.isChecked) {
            val dialog = VipAgreeDialog()
            dialog.agreementType = VipClickListener(this, 5)
            // The dialog is shown with null arguments; its only setup is the agreementType
            // listener set above.
            dialog.showWithArguments(supportFragmentManager, null)
        } else if (!userManager.isLoggedIn()) {
            lifecycleScope.launch { launchVipLogin() }
        } else if (priceAdapter.data.isEmpty()) {
            // An empty price list stops the chain here with a toast, so purchaseVip runs only when
            // price data has loaded.
            ToastUtils.showShort("数据异常")
        } else {
            lifecycleScope.launch { purchaseVip() }
        }
    }

    /**
     * getUserInfo() is called separately for each field, and a null result falls back per field:
     * an empty nickname, vipType 0 and expireTime 0.
     */
    fun updateUserInfo() {
        if (userManager.isLoggedIn()) {
            binding.tvUserName.text = userManager.getUserInfo()?.nickname.orEmpty()
            binding.tvUseDesc.text = run {
                if (userManager.isVip()) {
                    val type = userManager.getUserInfo()?.vipType ?: 0
                    val expireTime = userManager.getUserInfo()?.expireTime ?: 0L
                    // vipType 1 wins over any expiry and gives the permanent text. For other
                    // types, an expireTime of 0 or less gives an empty line, and a positive value
                    // is formatted with dotDateFormat. For example, a member with type 0 and no
                    // user info shows nothing under the name. A non-member always sees the upgrade
                    // prompt.
                    if (type == 1) {
                        "永久会员享所有特权"
                    } else if (expireTime <= 0L) {
                        ""
                    } else {
                        "会员到期时间" + AppUtils.dotDateFormat.format(expireTime)
                    }
                } else {
                    "开通会员享特权"
                }
            }
            val ivAvatar = binding.ivAvatar
            val avatar = userManager.getUserInfo()?.avatar.orEmpty()
            // The load is enqueued and runs asynchronously, so the avatar changes after this
            // method returns. If the load fails, icon_app_logo is shown.
            val imageEngine = Coil.imageLoader(ivAvatar.context)
            val requestBuilder = ImageRequest.Builder(ivAvatar.context)
            requestBuilder.data(avatar)
            requestBuilder.target(ivAvatar)
            requestBuilder.error(R.drawable.icon_app_logo)
            val request = requestBuilder.build()
            imageEngine.enqueue(request)
            // While logged in, the user block gets an empty handler, so tapping it starts nothing.
            binding.llUserInfo.setDebouncedClick { }
        } else {
            binding.tvUserName.text = "点击登录"
            binding.tvUseDesc.text = "登录获得更多权益"
            // When logged out, the logo is set directly and no image load is started.
            binding.ivAvatar.setImageResource(R.drawable.icon_app_logo)
            binding.llUserInfo.setDebouncedClick {
                lifecycleScope.launch { launchVipLogin() }
            }
        }
    }

    fun updateVipButtons() {
        // The click is handed to VipClickListener with code 4 and the clVideo view itself.
        binding.clVideo.setDebouncedClick { VipClickListener(this, 4).invoke(binding.clVideo) }
        // The count text is always "1", set in size 28 bold, followed by "次" in size 14 bold.
        binding.tvVideoCount.text = SpanBuilder().apply {
            append("1")
            size(28)
            bold = true

            append("次")
            size(14)
            bold = true
        }.build()

        // Both are hidden once the video reward is unlocked or the user is a member.
        val settings = userManager as SettingsHolderImpl
        // clVideo uses isVisible with the negated condition, while btnLabel uses isGone with the
        // condition as is, so the two always show or hide together. With videoKey unset and a
        // non-member, both appear. If either check is true, clVideo is hidden and btnLabel is
        // gone.
        binding.clVideo.isVisible =
            !(settings.storage().getBoolean(settings.videoKey, false) || userManager.isVip())
        binding.btnLabel.isGone = settings.storage().getBoolean(settings.videoKey, false) || userManager.isVip()
    }
}
