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
import click.ClickBinder
import com.welveno.cad.databinding.ActivitySearchGalraTorBinding
import com.welveno.cad.ui.BaseFileActivity
import com.welveno.cad.vm.PaperLibSearchViewModel
import com.ddx.cadpicbutler.R
import com.google.android.flexbox.FlexboxLayoutManager
import ext.ScreenUtils
import kotlinx.coroutines.launch
import recycler.RecyclerUtils

/**
 * Search screen with a keyword history list in a flexbox layout and a two-column result grid, both
 * driven by PaperLibSearchViewModel flows.
 */
class PaperLibSearchActivity : BaseFileActivity<ActivitySearchGalraTorBinding>() {

    companion object {

        const val defaultPosition = 0

    }

    private val viewModel: PaperLibSearchViewModel by viewModels { defaultViewModelProviderFactory }

    private val mHistoryAdapter by lazy(setAdapter@{
        return@setAdapter PaperLibSearchHistoryAdapter(R.layout.item_lib_paper_search_content, arrayListOf())
    })

    private val mContentAdapter by lazy {
        PaperLibSearchContentAdapter()
    }

    override fun setupViews() {
        // 处理沉浸式状态栏
        with(binding.statusBarView) {
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            // Sizes the spacer to the status bar height, so the top bar starts below the status
            // bar.
            layoutParams.height = ScreenUtils.getStatusBarHeight()
            this.layoutParams = layoutParams
        }

        // 处理顶部
        with(binding) {
            ClickBinder.onClick(ivBack) { onBackPressed() }
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Clearing the input resets results to the empty view. Typing never starts a
                    // search; only the search button does.
                    if (text.isNullOrEmpty()) {
                        showEmptyContent()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
            etInput.requestFocus()

            ClickBinder.onClick(ivSearch) { viewModel.searchByInput() }
            ClickBinder.onClick(ivDelete) { viewModel.deleteKeyword() }
        }

        // 历史记录
        with(binding.rvHistory) {
            RecyclerUtils.reset(this)
            val manager = FlexboxLayoutManager(this@PaperLibSearchActivity)
            manager.u()
            manager.t(0)
            manager.s()
            if (manager.d_3 != 0) {
                manager.d_3 = 0
                manager.requestLayout()
            }
            this.layoutManager = manager
            this.adapter = mHistoryAdapter
        }

        // 内容
        with(binding.rvContent) {
            RecyclerUtils.reset(this)
            layoutManager = GridLayoutManager(this@PaperLibSearchActivity, 2)
            RecyclerUtils.applyDivider(this, DividerDecorator.searchGridDivider)
            this.adapter = mContentAdapter
        }
    }

    override fun setupData() {
        // 默认显示内容
        with(binding.rvContent) {
            visibility = View.VISIBLE
        }
        // Starts with empty content, so the empty-search view shows before any result arrives.
        showEmptyContent()

        // 收集搜索状态
        lifecycleScope.launch {
            viewModel.feedStateFlow.collect { state ->
                when (state) {
                    PaperLibSearchFragmentState.Idle -> {
                        with(binding.rvContent) {
                            visibility = View.VISIBLE
                        }
                    }

                    is PaperLibSearchFragmentState.Keyword -> {
                        // 输入搜索关键词之后，更新显示
                        with(binding.clSearchHistory) {
                            visibility = if (state.list.isEmpty()) View.VISIBLE else View.GONE
                        }

                        // An empty keyword list leaves the history adapter's current contents
                        // untouched.
                        if (state.list.isEmpty()) {
                            return@collect
                        }
                        mHistoryAdapter.s(state.list)
                    }

                    is PaperLibSearchFragmentState.Result -> {
                        // 查询关键词之后，隐藏历史记录，显示内容
                        with(binding.clSearchHistory) {
                            visibility = View.GONE
                        }
                        with(binding.rvContent) {
                            visibility = View.VISIBLE
                        }

                        // firstVisibleItem 0 marks a fresh result set: it is handed over whole and
                        // the grid scrolls to the top. Any other value appends the list as a
                        // further page.
                        if (state.firstVisibleItem == 0) {
                            mContentAdapter.s(state.list)
                            binding.rvContent.scrollToPosition(defaultPosition)
                        } else {
                            mContentAdapter.addData(state.list)
                        }
                    }
                }
            }
        }

        // 收集搜索历史
        lifecycleScope.launch {
            // History can also arrive on its own flow, independent of the keyword state.
            viewModel.feedHistoryFlow.collect { list ->
                mHistoryAdapter.s(list)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return ActivitySearchGalraTorBinding.inflate(inflater)
    }

    /**
     * 显示空视图
     */
    fun showEmptyContent() {
        // Each call inflates a fresh empty view. l only supplies layout params (attach is false).
        // When l is null, no empty view is set.
        mContentAdapter.s(null)

        mContentAdapter.apply {
            l?.let {
                val emptyView = LayoutInflater.from(it.context).inflate(
                    R.layout.layout_empty_view_search, it, false
                )
                setEmptyView(emptyView)
            }
        }
    }
}
