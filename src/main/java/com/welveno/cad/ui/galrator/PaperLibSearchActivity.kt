/*
 * Drives a search screen with a wrapping row of history labels above a two-column result grid.
 * Click handlers indexed 0, 1 and 2 are bound to back, search and delete, and clearing the input
 * resets the results to an empty view. Both adapters come lazily from a factory, keyed 1 for
 * history and 0 for content, and are cast back to their concrete types. Two coroutines on the
 * lifecycle scope collect search results and history for as long as that scope lives.
 */
package com.welveno.cad.ui.galrator

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import ad.AdBannerLoader
import app.galrator.DividerDecorator
import app.galrator.PaperLibSearchAdapterFactory
import app.galrator.PaperLibSearchClickHandler
import app.galrator.PaperLibSearchHistoryCollector
import app.galrator.PaperLibSearchStateCollector
import app.util.ClickBinder
import com.welveno.cad.databinding.ActivitySearchGalraTorBinding
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cad.vm.PaperLibSearchViewModel
import com.ddx.cadpicbutler.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import util.ScreenUtils
import kotlinx.coroutines.launch
import recycler.RecyclerUtils

class PaperLibSearchActivity : BaseFileActivity<ActivitySearchGalraTorBinding>() {

    companion object {

        const val defaultPosition = 0

    }

    /**
     * The view model is created on first access of value, through the activity's default factory.
     */
    val searchViewModel: Lazy<PaperLibSearchViewModel> = viewModels { defaultViewModelProviderFactory }

    @JvmField
    val historyAdapter: Lazy<Any> = lazy(PaperLibSearchAdapterFactory(this, 1))

    @JvmField
    val contentAdapter: Lazy<Any> = lazy(PaperLibSearchAdapterFactory(this, 0))

    /** The ad shown before a result opens (SearchItemClickListener). */
    @JvmField
    val dialogLoaderLazy: Lazy<AdBannerLoader> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdBannerLoader() }

    /**
     * The cast runs on every read and throws ClassCastException unless the factory returned a
     * PaperLibSearchHistoryAdapter; the content getter below works the same way.
     */
    private val mHistoryAdapter get() = historyAdapter.value as PaperLibSearchHistoryAdapter

    private val mContentAdapter get() = contentAdapter.value as PaperLibSearchContentAdapter

    override fun setupViews() {
        // 处理沉浸式状态栏
        with(binding.statusBarView) {
            // Reassigning layoutParams after changing the height makes the view request a new
            // layout, so the spacer takes the status bar's height.
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.height = ScreenUtils.getStatusBarHeight()
            this.layoutParams = layoutParams
        }

        // 处理顶部
        with(binding) {
            ClickBinder.onClick(ivBack, PaperLibSearchClickHandler(this@PaperLibSearchActivity, 0))
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Only emptying the text does anything here. Non-empty changes trigger nothing in
                // this watcher, and searching is left to the ivSearch handler.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    if (text.isNullOrEmpty()) {
                        showEmptyContent()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
            etInput.requestFocus()

            ClickBinder.onClick(ivSearch, PaperLibSearchClickHandler(this@PaperLibSearchActivity, 1))
            ClickBinder.onClick(ivDelete, PaperLibSearchClickHandler(this@PaperLibSearchActivity, 2))
        }

        // 历史记录
        with(binding.rvHistory) {
            RecyclerUtils.disableChangeAnimations(this)
            val manager = FlexboxLayoutManager(this@PaperLibSearchActivity)
            manager.flexWrap = FlexWrap.WRAP
            manager.flexDirection = FlexDirection.ROW
            if (manager.justifyContent != JustifyContent.FLEX_START) {
                manager.justifyContent = JustifyContent.FLEX_START
            }
            this.layoutManager = manager
            this.adapter = mHistoryAdapter
        }

        // 内容
        with(binding.rvContent) {
            RecyclerUtils.disableChangeAnimations(this)
            layoutManager = GridLayoutManager(this@PaperLibSearchActivity, 2)
            RecyclerUtils.applyDivider(this, DividerDecorator.gridDividerLarge)
            this.adapter = mContentAdapter
        }
    }

    override fun setupData() {
        // 默认显示内容
        with(binding.rvContent) {
            visibility = View.VISIBLE
        }
        // The grid starts with no data and the search empty view before either collector has
        // emitted anything.
        showEmptyContent()

        // 收集搜索结果
        lifecycleScope.launch {
            PaperLibSearchStateCollector(this@PaperLibSearchActivity).invoke()
        }

        // 收集搜索历史
        lifecycleScope.launch {
            PaperLibSearchHistoryCollector(this@PaperLibSearchActivity).invoke()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySearchGalraTorBinding.inflate(inflater)
    }

    /**
     * 显示空视图
     */
    fun showEmptyContent() {
        // Each call inflates a fresh empty view. The recycler view only supplies layout params
        // (attach is false). When it is not attached yet, no empty view is set.
        mContentAdapter.setList(null)

        // The empty view is set after setList(null) has cleared the data, so the empty view is
        // shown instead of stale results.
        mContentAdapter.apply {
            recyclerViewOrNull?.let {
                val emptyView = LayoutInflater.from(it.context).inflate(
                    R.layout.layout_empty_view_search, it, false
                )
                setEmptyView(emptyView)
            }
        }
    }
}
