/*
 * Builds the profile screen: it places the scroll view below the status bar, binds a click
 * listener to each button, fills in the user header from a session object and manages one inline
 * ad slot. The session comes from a synchronized lazy service lookup, and both the header and the
 * ad slot read it on every call. That lets refreshUserInfo and refreshAd be run again to match the
 * current session. Both write to binding, so they need the view inflated first. On first resume
 * two coroutines start in lifecycleScope, and every visibility change checks the ad slot again.
 */
package com.welveno.cad.ui.mine

import common.AppContext
import app.util.ClickBinder
import util.ScreenUtils
import ad.InPageAdHelper
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import callback.AdLoadCallback
import coil.Coil
import coil.request.ImageRequest
import app.common.TitleBarUtils
import app.dialog.FragmentActivityLambda
import app.dialog.ViewModelStoreLambda
import app.feed.dialog.DispatchLambda
import app.galrator.ServiceLookup
import app.ui.mine.LoadMyFragmentCoroutine
import app.ui.mine.MyFragmentClickListener
import app.ui.mine.MyFragmentLifecycleCollector
import app.ui.mine.ViewConfigAction
import app.ui.mine.ViewModelExtrasLambda
import app.ui.mine.ViewModelFactoryLambda
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welveno.cad.databinding.FragmentMyBinding
import com.welveno.cad.ui.BaseFragment
import com.welveno.cad.vm.MineViewModel
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent as ScopedComponent
import app.collect.PayViewModelStore as SettingsHolder
import config.StatusBarConfig as TopBarConfig
import androidx.lifecycle.ViewModelStoreOwner

class MyFragment : BaseFragment<FragmentMyBinding>(), ScopedComponent {

    private val activityLambda = FragmentActivityLambda(this, 9)
    /**
     * With LazyThreadSafetyMode.NONE the value is not guarded by a lock, so the first read must
     * not race across threads.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = AppContext.createLazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda(activityLambda, 14)
    )
    /**
     * The store, extras and factory all come from ownerLazy, so the view model lives as long as
     * whatever owner that lazy yields.
     */
    val mineViewModel = createViewModelLazy(
        MineViewModel::class,
        ViewModelStoreLambda(ownerLazy, 9),
        ViewModelExtrasLambda(ownerLazy),
        ViewModelFactoryLambda(this, ownerLazy)
    )

    val statsProvider: Lazy<Any> = AppContext.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup<Any>(this, 17))

    companion object {
        const val companionMarker = 0
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentMyBinding {
        return FragmentMyBinding.inflate(inflater)
    }

    override fun initData() {
        refreshUserInfo()
    }

    override fun initView() {
        (binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams).let {
            // Pushes the content down by the status bar height; assigning layoutParams back makes
            // the view take the new margin.
            it.topMargin = ScreenUtils.getStatusBarHeight()
            binding.scrollView.layoutParams = it
        }
        // The VIP block starts hidden, but its click handler is still bound so it works if the
        // view is shown later.
        binding.clVip.visibility = View.GONE
        ClickBinder.setOnClick(
            binding.clVip,
            MyFragmentClickListener(this, 0)
        )
        // Each button gets the same listener class built with a different integer.
        TitleBarUtils.setDebouncedClick(
            binding.btnQuit,
            MyFragmentClickListener(this, 1)
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnAbout,
            MyFragmentClickListener(this, 2)
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnUs,
            MyFragmentClickListener(this, 3)
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnPrivacy,
            MyFragmentClickListener(
                this, 4
            )
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnAgreement,
            MyFragmentClickListener(
                this, 5
            )
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnFeedback,
            MyFragmentClickListener(
                this, 6
            )
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnUnregister,
            MyFragmentClickListener(this, 7)
        )
        TitleBarUtils.setDebouncedClick(
            binding.btnStar,
            MyFragmentClickListener(this, 8)
        )
    }

    override fun onFirstResume() {
        // Both coroutines run in lifecycleScope, so they are cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(block = LoadMyFragmentCoroutine(this))
        lifecycleScope.launch(block = MyFragmentLifecycleCollector(this))
        refreshAd()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Runs for both showing and hiding, so the ad-free state is checked again on every change.
        refreshAd()
    }

    override fun getStatusBarConfig(): TopBarConfig = AppContext.defaultStatusBarConfig()

    private val sessionProvider: Lazy<SettingsHolder> = AppContext.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup<SettingsHolder>(this, 18))

    fun getSession(): SettingsHolder {
        // Only the first call resolves the service; later calls return the same instance.
        return sessionProvider.value
    }

    // Hides the ad container when ads are disabled, otherwise loads the ad once.
    fun refreshAd() {
        if (getSession().isAdFree()) {
            binding.adContainer.removeAllViews()
            binding.adContainer.visibility = View.GONE
        } else {
            // Stops a second ad from loading on top of one already added: after one load the
            // container has a child, so later calls skip. Clearing the container in the ad-free
            // branch sets the count back to zero, so an ad loads again if ad-free is turned off.
            if (binding.adContainer.childCount < 1) {
                InPageAdHelper.loadAd(
                    requireActivity(),
                    binding.adContainer,
                    AdLoadCallback(this, 9)
                )
                // The slot is made visible right after the load request, without waiting for the
                // callback.
                binding.adContainer.visibility = View.VISIBLE
            }
        }
    }

    fun refreshUserInfo() {
        if (getSession().isLoggedIn()) {
            // Falls back in order: a user name "" with nickname "Ann" shows "Ann"; if both are
            // null it shows "".
            binding.tvUserName.setText(
                getSession().getUserName()
                    .takeIf { !it.isNullOrEmpty() } ?: getSession().getUserInfo()?.nickname ?: ""
            )
            binding.tvUserNameDesc.setText("")
            binding.tvVipDesc.setText("")
            binding.btnVip.setText("")


            val avatarView = binding.ivAvatar
            val avatar = getSession().getUserInfo()?.avatar ?: ""
            val imageLoader = Coil.imageLoader(avatarView.context)
            // The app logo shows while the avatar loads and stays if the load fails.
            val request = ImageRequest.Builder(avatarView.context)
                .data(avatar)
                .target(avatarView)
                .placeholder(R.drawable.icon_app_logo)
                .error(R.drawable.icon_app_logo)
                .build()
            imageLoader.enqueue(request)
            // Replaces the login listener bound in the logged-out branch, so tapping the header
            // does nothing once logged in.
            ClickBinder.setOnClick(
                binding.llUserInfo,
                ViewConfigAction.viewNoopSecond
            )
        } else {
            binding.tvUserName.setText(ScreenUtils.getString(R.string.mine_not_login))
            binding.tvUserNameDesc.setText("登录获得更多权益")
            // Resets the avatar so an image loaded earlier does not stay after logout.
            binding.ivAvatar.setImageResource(R.drawable.icon_app_logo)

            ClickBinder.setOnClick(
                binding.llUserInfo,
                MyFragmentClickListener(
                    this, 9
                )
            )
        }
    }

}
