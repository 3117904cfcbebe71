/*
 * Hosts the three main tabs and runs the startup dialog sequence. setupData builds DialogTask
 * objects for a DialogChain, shows the first task whose shouldShow is true, and gives the chain an
 * action that opens LaunchHandler's pending file. It also starts three collectors: files arriving
 * on fileFlow are opened, currentTab is copied into lazyState, and lazyState drives the pager's
 * page. setupViews builds the non-swipeable pager and the QMUI tab segment bound to it, and makes
 * back move the task behind instead of finishing.
 */
package com.welveno.cad.ui.main

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.core.util.set
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.adapter.AdapterInitializer
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.cad.databinding.ActivityMainBinding
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cad.ui.TabSwitchInsertAdViewModel
import com.welveno.cad.ui.home.HomeFragment
import com.welveno.cad.ui.galrator.PaperLibFragment
import com.welveno.cad.ui.mine.MineFragment
import com.welveno.cad.views.ViewPagerFragmentAdapter
import com.ddx.cadpicbutler.R
import com.qmuiteam.qmui.widget.tab.QMUITab
import core.LaunchHandler
import dialogchain.DialogChain
import dialogchain.DialogResultListener
import dialogchain.DialogTask
import dialogchain.InsertAdTask
import dialogchain.PromptDialogTask
import entity.TabItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import res.getStringById
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils

class MainActivity : BaseFileActivity<ActivityMainBinding>(), DialogResultListener {

    companion object {
        const val INITIAL_TAB = 0
        /** Read (and unused) by the decompiled collectors of app.ui.main, as MyFragment's. */
        const val companionMarker = 0
    }

    val tabSwitchViewModel by viewModel<TabSwitchInsertAdViewModel>()
    private val adapterInitializer by inject<AdapterInitializer<*>>()
    private val launchHandler by inject<LaunchHandler>()
    val lazyState by lazy { MutableStateFlow(INITIAL_TAB) }

    override fun setupData() {
        // The list depends on two cached flags. With vipDialogShowed false and isPrivacyAgree
        // false, it is insert ad, prompt 1, insert ad, prompt 0. With vipDialogShowed true and
        // privacy not agreed, it is insert ad, prompt 0, insert ad. With both true, only the
        // leading insert ad remains.
        val pieceFactories = buildList<DialogTask> {
            add(InsertAdTask(this@MainActivity))
            val vipDialogShowed = AdLocalCache.vipDialogShowed
            if (!vipDialogShowed) {
                add(PromptDialogTask(this@MainActivity, this@MainActivity, 1))
                add(InsertAdTask(this@MainActivity))
            }
            if (!AdLocalCache.isPrivacyAgree) {
                add(PromptDialogTask(this@MainActivity, this@MainActivity, 0))
                // This is added only when the VIP branch was skipped, so at most one insert ad
                // follows the leading one.
                if (vipDialogShowed) {
                    add(InsertAdTask(this@MainActivity))
                }
            }
        }
        // The lambda opens pendingFile if one is set; CadEntryActivity stores that file through
        // submitFile before starting the launcher.
        val dispatcher = DialogChain(pieceFactories) {
            launchHandler.pendingFile?.let { openFile(it) }
        }

        // Start with the first dialog that wants to be shown
        val first = dispatcher.tasks.firstOrNull { it.shouldShow() }
        // When no task's shouldShow is true, current becomes null and no dialog is shown here.
        dispatcher.current = first
        first?.show(dispatcher)
        tabSwitchViewModel.tabAdShown[INITIAL_TAB] = false

        // Each collector needs its own coroutine, because collect suspends for as long as the flow
        // keeps running.
        lifecycleScope.launch {
            launchHandler.fileFlow.collect { openFile(it) }
        }
        lifecycleScope.launch {
            lazyState.collect { binding.viewPager.setCurrentItem(it, false) }
        }
        lifecycleScope.launch {
            // currentTab reaches the pager only through lazyState; a StateFlow does not re-emit a
            // value equal to its current one.
            tabSwitchViewModel.currentTab.collect { lazyState.value = it }
        }
    }

    override fun setupViews() {
        onBackPressedDispatcher.addCallback {
            moveTaskToBack(true)
        }

        binding.viewPager.apply {
            // Swiping is off, so pages change only through tab taps or lazyState.
            isUserInputEnabled = false
            val tabs = listOf(HomeFragment(), PaperLibFragment(), MineFragment())
            // The limit equals the tab count (3), so all fragments stay created while off-screen.
            offscreenPageLimit = tabs.size
            adapter = ViewPagerFragmentAdapter(this@MainActivity, tabs)
        }
        with(binding.tabSegment) {
            // Sizes are dp values scaled by display density: at density 3.0 this 4 dp padding is
            // 12 px and the 24 dp icons are 72 px.
            val padding = (4 * context.resources.displayMetrics.density).toInt()
            setPadding(0, padding, 0, 0)
            val builder = tabBuilder()
            builder.setTypeface(Typeface.DEFAULT, Typeface.DEFAULT_BOLD)
            builder.setColor(
                ColorUtils.getColor(R.color.main_tab_normal),
                ColorUtils.getColor(R.color.primaryColor)
            )
            val iconWidth = (context.resources.displayMetrics.density * 24).toInt()
            val iconHeight = (24 * context.resources.displayMetrics.density).toInt()
            builder.setNormalIconSizeInfo(iconWidth, iconHeight)
            builder.setGravity(Gravity.TOP)
            builder.setIconPosition(QMUITab.ICON_POSITION_TOP)
            val homeTab = TabItem(
                getStringById(R.string.main_tab_1),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_home_normal),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_home_select)
            )
            val libTab = TabItem(
                getStringById(R.string.main_tab_2),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_lib_normal),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_lib_select)
            )
            // The file tab is built but not added to the tab segment
            val fileTab = TabItem(
                getStringById(R.string.main_tab_3),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_file_normal),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_file_select)
            )
            val mineTab = TabItem(
                getStringById(R.string.main_tab_4),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_mine_normal),
                ResourceUtils.getDrawable(R.mipmap.ic_main_tab_mine_select)
            )
            val textSizeNormal = (context.resources.displayMetrics.density * 11).toInt()
            val textSizeSelected = (11 * context.resources.displayMetrics.density).toInt()
            val iconTextGap = (3 * context.resources.displayMetrics.density).toInt()
            builder.setTextSize(textSizeNormal, textSizeSelected)
            builder.setIconTextGap(iconTextGap)
            // This call comes after the earlier setColor, so these are the colours set when the
            // tabs below are built.
            builder.setColor(
                ColorUtils.getColor(R.color.common_content_text),
                ColorUtils.getColor(R.color.black)
            )
            // Three tabs are added in the same order as the three pager fragments, so tab index
            // equals page index for setupWithViewPager and lazyState.
            for (item in listOf(homeTab, libTab, mineTab)) {
                builder.setText(item.text)
                builder.setNormalDrawable(item.normalIcon)
                builder.setSelectedDrawable(item.selectedIcon)
                addTab(builder.build(this@MainActivity))
            }
            notifyDataChanged()
            setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * Dialog results are ignored here.
     */
    override fun onDialogResult(confirmed: Boolean) {}

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityMainBinding.inflate(inflater)

}
