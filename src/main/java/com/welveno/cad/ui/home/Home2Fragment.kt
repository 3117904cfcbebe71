/*
 * Builds the home screen: a title placed below the status bar, search and VIP entry points, layout
 * and import buttons, and a three-page ViewPager of recent, favourite and all-file lists linked to
 * a MagicIndicator tab strip. All setup happens in initView, and initData does nothing. Both Koin
 * helpers are held as lazy injections that resolve on first access.
 */
package com.welveno.cad.ui.home

import common.IndicatorNavigatorAdapter as TitleNavigatorAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.home.Home2FragmentClickListener
import com.welveno.cad.databinding.FragmentHome2Binding
import com.welveno.cad.ui.BaseFileFragment
import com.welveno.cad.ui.mine.MyCollectFragment
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import com.welveno.cad.ui.search.FileSearchActivity as SearchActivity
import com.welveno.cad.ui.vip.VipActivity
import com.welveno.cad.utils.ViewPagerHelper
import com.welveno.cad.views.ViewPagerFragmentAdapter
import util.dp
import ext.setDebouncedClick as onSingleClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.koin.android.ext.android.inject
import util.ScreenUtils
import app.core.WechatFileHelper as Home1TabFragmentTitle
import app.collect.SettingsHolder as MyFileTabFragmentTitle

class Home2Fragment : BaseFileFragment<FragmentHome2Binding>() {
    /**
     * Exposed as a raw Lazy field, so callers read .value to resolve the helper.
     */
    @JvmField val viewRecordLazy = inject<Home1TabFragmentTitle>()
    private val collectLazy = inject<MyFileTabFragmentTitle>()
    /**
     * Reads collectLazy.value each time; only the first read triggers the Koin lookup.
     */
    val vipViewModel get() = collectLazy.value


    companion object {
        /**
         * The all-files page receives this value as its fileType.
         */
        @JvmField
        val defaultType = 0
    }

    override fun initView() {

        binding.tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Adds the status bar height to a 5 dp gap, so the title always sits below the status
            // bar whatever its height.
            topMargin = dp(5) + ScreenUtils.getStatusBarHeight()
        }
        binding.ivVip.apply {
            // The VIP button starts hidden, so its click handler only matters if something makes
            // it visible again.
            visibility = View.GONE
            onSingleClick { startActivity(Intent(requireContext(), VipActivity::class.java)) }
        }
        binding.llSearch.apply {
            onSingleClick { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
        }

        binding.btnChangeLayout.apply {
            // Both buttons use the same listener class and are told apart only by the integer
            // passed in, 2 here and 3 for import.
            onSingleClick(Home2FragmentClickListener(this@Home2Fragment, 2))
        }
        binding.btnImport.apply {
            onSingleClick(Home2FragmentClickListener(this@Home2Fragment, 3))
        }

        val fragments = listOf<BaseFileFragment<*>>(
            ViewRecordFragment(),
            MyCollectFragment(),
            MyFileInnerFragment().apply {
                this.fileType = defaultType
            },
        )
        binding.viewPager.apply {
            // A limit equal to the page count keeps all three pages alive, so switching tabs does
            // not recreate them.
            offscreenPageLimit = fragments.size
            adapter = ViewPagerFragmentAdapter(this@Home2Fragment, fragments)
        }
        val magicIndicator = binding.magicIndicator
        val viewPager = binding.viewPager
        // Titles must stay in the same order as fragments, since tab i selects page i.
        val titles = listOf("最近使用", "我的收藏", "全部文件")
        val navigator = CommonNavigator(magicIndicator.context)
        navigator.isAdjustMode = false
        navigator.adapter = TitleNavigatorAdapter(titles, 15, magicIndicator, viewPager, 1)
        magicIndicator.navigator = navigator
        // Links pager scrolling and selection to the tab strip in both directions.
        ViewPagerHelper.bind(magicIndicator, viewPager)

    }


    override fun initData() {

    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentHome2Binding {
        return FragmentHome2Binding.inflate(inflater)
    }

}
