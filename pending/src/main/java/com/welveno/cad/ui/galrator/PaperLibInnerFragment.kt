package com.welveno.cad.ui.galrator

import ad.AdBannerLoader
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.welveno.cad.databinding.FragmentGalraTorInnerBinding
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.BaseFileFragment
import ext.appendItem
import ext.hasAdItem
import ext.isDataEmpty
import ext.removeAdItems
import kotlinx.coroutines.launch
import recycler.RecyclerUtils

/**
 * Paper-library list in a two-column grid. Entries with item type 1 are ad rows, and the empty
 * view carries its own banner.
 */
class PaperLibInnerFragment : BaseFileFragment<FragmentGalraTorInnerBinding>() {

    var pageIndex = 0

    companion object {

        const val defaultPosition = 0

        /**
         * Sets the new download state on the entity before asking for a redraw, so the rebound row
         * sees the new state. The redraw runs in the view model's scope, not the fragment's
         * lifecycle scope.
         */
        fun updateDownloadState(fragment: PaperLibInnerFragment, entity: PaperLibEntity, state: DownloadState) {
            entity.downloadState = state
            val viewModel = fragment.viewModel
            viewModel.scope.launch {
                viewModel.refreshItem(entity)
            }
        }
    }

    // 延迟初始化广告加载管理器
    val adManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // One loader shared by the empty-view banner and every ad row in the adapter.
        AdBannerLoader()
    }

    private val mAdapter by lazy {
        PaperLibInnerAdapter(this)
    }

    override fun initData() {
        // 收集状态数据
        lifecycleScope.launch {
            viewModel.feedStateFlow.collect { state ->
                if (state is NewsFragmentState.Loading && !state.isRefreshing) {
                    // Only non-refreshing loads jump back to the top; refreshing loads keep the
                    // current scroll position.
                    binding.recyclerView.scrollToPosition(defaultPosition)
                }
            }
        }

        // 收集错误信息
        lifecycleScope.launch {
            viewModel.feedErrorFlow.collect { error ->
                if (error == null) return@collect
            }
        }

        // 收集列表数据
        lifecycleScope.launch {
            viewModel.feedListFlow.collect { newsList ->
                newsList ?: return@collect

                // Only page 0 takes data here, using the first element of the emitted list. A null
                // first element passes null on.
                if (pageIndex == 0) {
                    getAdapter().s(newsList.firstOrNull()?.list)
                }
            }
        }
    }

    override fun initView() {
        with(binding.recyclerView) {
            RecyclerUtils.reset(this)
            layoutManager = GridLayoutManager(requireContext(), 1)

            // 两列网格
            layoutManager = GridLayoutManager(requireContext(), 2)
            RecyclerUtils.applyDivider(this, DividerDecorator.gridDividerSmall)
            this.adapter = this@PaperLibInnerFragment.getAdapter()
        }

        with(binding.root) {
            setEnableRefresh(true)
            setOnRefreshListener {
                viewModel.loadNewsData(pageIndex, true)
            }
        }
    }

    override fun onFirstResume() {
        binding.root.h()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // When hidden: an empty list shows the empty view with a banner. A filled list gets one ad
        // row, appended only if none is present, so repeated calls never stack ad rows.
        if (!isVisible) {
            if (getAdapter().isDataEmpty()) {
                setAdVisible(true)
            } else if (getAdapter().hasAdItem()) {
                setAdVisible(false)
            } else {
                setAdVisible(false)
                getAdapter().appendItem(PaperLibEntity(1))
            }

        } else {
            // Becoming visible drops ad rows and clears any banner views loaded into the empty
            // view.
            getAdapter().removeAdItems()
            binding.layoutEmptyView.adContainer.removeAllViews()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentGalraTorInnerBinding.inflate(inflater)
    }

    fun getAdapter() = mAdapter

    /**
     * A banner is loaded only when showing. Hiding just collapses the empty view and leaves the
     * container's views in place.
     */
    fun setAdVisible(visible: Boolean) {
        if (visible) adManager.loadAd(requireActivity(), binding.layoutEmptyView.adContainer)
        binding.layoutEmptyView.root.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
