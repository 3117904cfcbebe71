/*
 * Binds search results into a single registered layout: a label, a name, a Coil-loaded thumbnail
 * with a no-thumbnail placeholder, and a collect icon chosen by isCollect. Only the collect icon
 * reports child clicks, and convert binds only itemType 0.
 */
package com.welveno.cad.ui.galrator

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.cad.entity.PaperLibEntity
import com.ddx.cadpicbutler.R
import coil.Coil
import coil.request.ImageRequest

class PaperLibSearchContentAdapter(): BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder>() {

    init {
        // 注册多种布局对应的数据类型
        addItemType(0, R.layout.item_lib_paper_search_content)

        // 添加多种需要事件处理的控件
        addChildClickViewIds(R.id.iv_collect)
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
                    requestBuilder.placeholder(R.mipmap.ic_no_thumbnail_placeholder)
                    val request = requestBuilder.build()
                    imageLoader.enqueue(request)

                    // The icon is set on every bind for both flag values, so a recycled holder
                    // always shows the current item's collect state.
                    getView<ImageView>(R.id.iv_collect).setImageResource(if (item.isCollect) R.mipmap.ic_collect_select_paper_lib else R.mipmap.ic_collect_normal_paper_lib)
                }
            }
        }
    }
}
