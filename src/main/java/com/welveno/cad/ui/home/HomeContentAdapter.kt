/*
 * Renders the home feed as a grid of mixed rows: each PaperLibEntity's itemType picks one of six
 * layouts registered in init, and only file record rows share a grid row. convert fills each row
 * by its type. The ad row hands its container to an injected banner loader. The two "more" links
 * are registered as child click views, so the host handles their taps through the adapter's child
 * click listener.
 */
package com.welveno.cad.ui.home

import ad.AdBannerLoader as AdHelper
import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welveno.cad.entity.PaperLibEntity
import com.ddx.cadpicbutler.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HomeContentAdapter : BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder>(), KoinComponent {
    private val adHelper: AdHelper by inject()
    init {
        // These integer codes are the itemType values that convert switches on.
        addItemType(0, R.layout.item_home_view_record)
        addItemType(1, R.layout.item_ad)
        addItemType(2, R.layout.item_home_view_record_title)
        addItemType(3, R.layout.layout_empty_view)
        addItemType(4, R.layout.item_home_file_collect_title)
        addItemType(5, R.layout.item_home_placeholder_gap)
        addChildClickViewIds(R.id.tv_more_view_record,  R.id.tv_more_file_collect)
        // Record items take one column, every other row spans the full width
        setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
                return if (viewType == 0) 1 else gridLayoutManager.spanCount
            }
        })
    }
    override fun convert(holder: BaseViewHolder, item: PaperLibEntity) {
        when (item.itemType) {
            0 -> {
                // Text size and colours are set in code on every bind, overriding whatever the
                // layout declares.
                holder.getView<TextView>(R.id.tv_name).setTextSize(16f)
                holder.setText(R.id.tv_name, item.name)
                holder.getView<ImageView>(R.id.iv_image).load(item.thumbnailUrl) {
                    placeholder(R.mipmap.ic_no_thumbnail_placeholder)
                }

            }
            2  ->{
                holder.getView<TextView>(R.id.tv_more_view_record).setTextSize(14f)
                holder.setText(R.id.tv_more_view_record,  "查看更多>")
                holder.setTextColor(R.id.tv_more_view_record, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tv_title, Color.parseColor("#333333"))
            }
            3  ->{
                holder.getView<NestedScrollView>(R.id.scroll_view).apply {
                    // The empty view wraps its content and stops nested scrolling, so it neither
                    // fills nor competes with the outer list's scrolling.
                    isNestedScrollingEnabled = false
                    layoutParams = layoutParams.apply {
                      this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }

            }
            4  ->{
                holder.getView<TextView>(R.id.tv_more_file_collect).setTextSize(14f)


            }
            // Gap rows need no binding; their layout alone supplies the spacing.
            5  ->{

            }
            1  ->{
                val adContainer = holder.getView<CardView>(R.id.ad_container)
                // Needs the adapter attached to a RecyclerView whose context is an Activity, or
                // the cast fails; a recycled ad row calls bind again on each rebind.
                adHelper.bind(recyclerView.context as Activity, adContainer)

            }
        }


    }


}
