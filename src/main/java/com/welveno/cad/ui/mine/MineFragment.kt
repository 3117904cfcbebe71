/*
 * Builds the profile tab. initView binds each menu row to a MineMenuClickHandler with its own
 * index, initData fills the header from the user service, and onFirstResume starts two coroutines
 * before it shows or hides the ad. The service comes from menuLazy and is cast to
 * PayViewModelStore at each use. refreshAd runs again on every visibility change, and
 * refreshUserInfo switches the header, rlExit and rlZhuxiao between the logged-in and logged-out
 * states.
 */
package com.welveno.cad.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ad.InPageAdHelper
import coil.load
import common.AppContext
import app.util.ClickBinder
import org.koin.core.component.KoinComponent as ScopedComponent
import config.StatusBarConfig
import app.ui.mine.MineAdapterLambda
import app.ui.mine.MineFragmentCoroutine
import app.ui.mine.MineMenuClickHandler
import app.ui.mine.MineResumeCollector
import app.ui.mine.ViewConfigAction
import app.galrator.ServiceLookup
import app.collect.PayViewModelStore as UserService
import app.collect.PayViewModelStore as VipService
import app.core.AgreementUrls
import util.ScreenUtils
import com.welveno.cad.databinding.FragmentMineBinding
import com.welveno.cad.ui.BaseFragment
import com.welveno.cad.vm.MineViewModel
import com.ddx.cadpicbutler.R
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>(), ScopedComponent {

    val mineViewModel: MineViewModel by viewModels()
    val userLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup<AgreementUrls>(this, 13))
    val menuLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLookup<Any>(this, 14))

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        lazy(MineAdapterLambda(this, 1))
    }

    override fun getStatusBarConfig(): StatusBarConfig =
        AppContext.defaultStatusBarConfig()

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding =
        FragmentMineBinding.inflate(inflater)

    override fun initView() {
        ClickBinder.bind(binding.rlShoucang, MineMenuClickHandler(this, 0))
        ClickBinder.bind(binding.rlYjfk, MineMenuClickHandler(this, 1))
        ClickBinder.bind(binding.rlYszc, MineMenuClickHandler(this, 2))
        ClickBinder.bind(binding.rlYhxy, MineMenuClickHandler(this, 3))
        ClickBinder.bind(binding.rlGywm, MineMenuClickHandler(this, 4))
        ClickBinder.bind(binding.rlExit, MineMenuClickHandler(this, 5))
        ClickBinder.bind(binding.rlZhuxiao, MineMenuClickHandler(this, 6))
        // Unlike the other rows, ll_vip is looked up by id on the root and forced non-null with
        // !!, so initView throws if the layout lacks that id. It takes index 8, because index 7 is
        // kept for the logged-out header.
        ClickBinder.bind(binding.root.findViewById<View>(R.id.ll_vip)!!, MineMenuClickHandler(this, 8))
    }

    override fun initData() {
        refreshUserInfo()
    }

    fun getUserService(): UserService {
        // The first call runs ServiceLookup(this, 14) once, under a lock. If the lookup returns
        // any other type, this cast throws ClassCastException.
        return menuLazy.value as UserService
    }

    override fun onFirstResume() {
        // Both coroutines run in lifecycleScope, so they are cancelled when the fragment's
        // lifecycle is destroyed.
        lifecycleScope.launch(block = MineFragmentCoroutine(this, null))
        lifecycleScope.launch(block = MineResumeCollector(this, null))
        refreshAd()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        refreshAd()
    }

    // VIP users get no ad; others get one loaded once into the container
    fun refreshAd() {
        val vip = (getUserService() as VipService).isVip()
        if (vip) {
            binding.adContainer.removeAllViews()
            binding.adContainer.visibility = View.GONE
        } else {
            // The childCount check stops repeated visibility changes from loading a second ad. If
            // a VIP phase has already removed all views, the count is 0 again, so a new ad loads
            // and the container is shown.
            if (binding.adContainer.childCount < 1) {
                InPageAdHelper.loadAd(
                    requireActivity(),
                    binding.adContainer,
                    MineAdapterLambda(this, 0)
                )
                binding.adContainer.visibility = View.VISIBLE
            }
        }
    }

    fun refreshUserInfo() {
        if ((getUserService() as VipService).isLoggedIn()) {
            // Uses getNickname first, then the nickname from getUserInfo, and an empty string when
            // getUserInfo is null or has no nickname.
            var name = (getUserService() as VipService).getNickname()
            if (name.isEmpty()) {
                name = (getUserService() as VipService).getUserInfo()?.nickname ?: ""
            }
            binding.tvUserName.text = name
            binding.tvUserNameDesc.text = ""
            // These views are looked up through view, which is null before onCreateView and after
            // onDestroyView. The safe calls then skip them without throwing.
            val vipTip = view?.findViewById<TextView>(R.id.tv_vip_desc)
            vipTip?.text = ""
            val vipBtn = view?.findViewById<TextView>(R.id.btn_vip)
            vipBtn?.text = ""
            val avatarUrl = (getUserService() as VipService).getUserInfo()?.avatar ?: ""
            binding.ivAvatar.load(avatarUrl) {
                placeholder(R.drawable.ic_user_head_default)
                error(R.drawable.ic_user_head_default)
            }
            // While logged in, the header gets a no-op handler in place of the index 7 handler
            // that the logged-out branch binds.
            ClickBinder.bind(binding.llUserInfo, ViewConfigAction.viewNoop)
            binding.rlExit.visibility = View.VISIBLE
            binding.rlZhuxiao.visibility = View.VISIBLE
        } else {
            // Logged out: binds the header to handler index 7 and hides rlExit and rlZhuxiao. The
            // logged-in branch shows them again.
            binding.tvUserName.text = ScreenUtils.getString(R.string.mine_not_login)
            binding.tvUserNameDesc.text = "登录获得更多权益"
            binding.ivAvatar.setImageResource(R.drawable.ic_user_head_default)
            ClickBinder.bind(binding.llUserInfo, MineMenuClickHandler(this, 7))
            binding.rlExit.visibility = View.GONE
            binding.rlZhuxiao.visibility = View.GONE
        }
    }
}
