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
import app.galrator.DividerDecorator
import app.galrator.PaperLibItemListener
import app.galrator.collectErrorFlow
import app.galrator.collectStateFlow
import app.galrator.loadDrawings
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

    @JvmField var pageIndex = 0

    companion object {

        const val defaultPosition = 0

        /**
         * Sets the new download state on the entity before asking for a redraw, so the rebound row
         * sees the new state. Only the entity's own row is redrawn; an entity no longer in the list
         * redraws nothing.
         */
        @JvmStatic
        fun updateDownloadState(fragment: PaperLibInnerFragment, entity: PaperLibEntity, state: DownloadState) {
            entity.downloadState = state
            val adapter = fragment.getAdapter()
            val index = adapter.data.indexOf(entity)
            if (index >= 0) adapter.notifyItemChanged(index)
        }
    }

    // 延迟初始化广告加载管理器
    val adManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // One loader shared by the empty-view banner and every ad row in the adapter.
        AdBannerLoader()
    }

    private val mAdapter by lazy {
        PaperLibInnerAdapter(this).apply {
            // One listener takes both the row taps (open) and the taps on collect, share and
            // download.
            val listener = PaperLibItemListener(this, this@PaperLibInnerFragment)
            setOnItemClickListener { adapter, view, position -> listener.onItemClick(adapter, view, position) }
            setOnItemChildClickListener { adapter, view, position -> listener.onItemChildClick(adapter, view, position) }
        }
    }

    override fun initData() {
        // The page's list arrives through loadDrawings (PaperLibInnerCollector), started by the
        // refresh in initView and again by each loading flag of the main view model.
        lifecycleScope.launch { collectStateFlow(this@PaperLibInnerFragment) }

        // Collect flags changed elsewhere reach the matching row.
        lifecycleScope.launch { collectErrorFlow(this@PaperLibInnerFragment) }
    }

    override fun initView() {
        with(binding.recyclerView) {
            RecyclerUtils.disableChangeAnimations(this)
            layoutManager = GridLayoutManager(requireContext(), 1)

            // 两列网格
            layoutManager = GridLayoutManager(requireContext(), 2)
            RecyclerUtils.applyDivider(this, DividerDecorator.gridDividerSmall)
            this.adapter = this@PaperLibInnerFragment.getAdapter()
        }

        with(binding.root) {
            setEnableRefresh(true)
            setOnRefreshListener {
                lifecycleScope.launch { loadDrawings(this@PaperLibInnerFragment) }
            }
        }
    }

    override fun onFirstResume() {
        binding.root.autoRefresh()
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
