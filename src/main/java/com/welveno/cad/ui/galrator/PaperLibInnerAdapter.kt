/*
 * Binds paper library entities into a grid. Type 0 rows show a label, a name, a Coil-loaded
 * thumbnail, a collect icon chosen by isCollect, and download controls driven by downloadState.
 * Type 1 rows hand their card container to the owning fragment's adManager. The fragment supplies
 * adManager and the activity. When a download state changes, setting it on the entity and calling
 * notifyItemChanged re-runs convert, which swaps the download icon and the loading animation.
 */
package com.welveno.cad.ui.galrator

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.cad.entity.DownloadState
import com.welveno.cad.entity.PaperLibEntity
import com.ddx.cadpicbutler.R
import com.qmuiteam.qmui.widget.QMUILoadingView
import coil.Coil
import coil.request.ImageRequest

class PaperLibInnerAdapter(val fragment: PaperLibInnerFragment): BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder>() {

    init {
        // 注册多种布局对应的数据类型
        addItemType(0, R.layout.item_lib_paper)
        addItemType(1, R.layout.item_ad)

        // 添加多种需要事件处理的控件
        addChildClickViewIds(R.id.iv_collect, R.id.iv_share, R.id.iv_download)
    }

    override fun convert(holder: BaseViewHolder, item: PaperLibEntity) {
        when (item.itemType) {
            0 -> {
                // 普通类型
                with(holder) {
                    setText(R.id.btn_label, item.label)
                    setText(R.id.tv_name, item.name)

                    val imageView = getView<ImageView>(R.id.iv_image)
                    val thumbnailUrl = item.thumbnailUrl
                    val imageLoader = Coil.imageLoader(imageView.context)
                    val requestBuilder = ImageRequest.Builder(imageView.context)
                    requestBuilder.data(thumbnailUrl)
                    requestBuilder.target(imageView)
                    requestBuilder.placeholder(R.mipmap.ic_file_icon)
                    val request = requestBuilder.build()
                    imageLoader.enqueue(request)

                    getView<ImageView>(R.id.iv_collect).setImageResource(if (item.isCollect) R.mipmap.ic_collect_select_paper_lib else R.mipmap.ic_collect_normal_paper_lib)

                    val ivDownload = getView<ImageView>(R.id.iv_download)
                    ivDownload.setImageResource(R.mipmap.ic_download_enable)
                    // While a download is RUNNING the download icon is hidden and the loading view
                    // below spins in its place. Any other state shows the icon again and stops the
                    // spinner, so a recycled holder keeps no stale animation.
                    ivDownload.isVisible = item.downloadState != DownloadState.RUNNING

                    // 设置动画视图
                    val loadingView = getView<QMUILoadingView>(R.id.loading_view)
                    if (item.downloadState == DownloadState.RUNNING) {
                        loadingView.visibility = View.VISIBLE
                        loadingView.start()
                    } else {
                        loadingView.visibility = View.GONE
                        loadingView.stop()
                    }
                }
            }

            1 -> {
                // 广告类型
                val adContainer = holder.getView<CardView>(R.id.ad_container)
                // An ad is requested on every bind of an ad row, including rebinds after
                // notifyItemChanged. requireActivity throws if the fragment is no longer attached.
                fragment.adManager.loadAd(fragment.requireActivity(), adContainer)
            }
        }
    }
}
