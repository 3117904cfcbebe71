/*
 * Binds the collected-files list, a mix of file rows and ad rows told apart by PaperLibEntity's
 * item type. The constructor registers layouts, child-click ids and a span lookup, so one adapter
 * serves both the list and the grid form. The LoadMoreModule interface lets the base adapter add
 * paging. convert fills a file row's name, collect icon and time text, or asks the fragment's
 * adManager to show a banner in an ad row's card.
 */
package com.welveno.cad.ui.mine;

import ad.AdBannerLoader;

import kotlin.jvm.internal.Intrinsics;

import app.common.DateUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.cad.entity.PaperLibEntity;
import com.ddx.cadpicbutler.R;

/**
 * Adapter for the collect grid. Item types 0 and 10 use the file row layout and type 1 the ad layout.
 * Clicks on iv_collect and iv_share are registered for child handling.
 */
public final class MyCollectAdapter extends BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder> implements LoadMoreModule {
    public final MyCollectFragment fragment;

    public MyCollectAdapter(final MyCollectFragment fragment) {
        // Starts with no data; the rows are supplied later through the base adapter.
        super(null);
        this.fragment = fragment;
        addItemType(0, R.layout.item_my_collect);
        addItemType(1, R.layout.item_ad);
        // Type 10 (set by MyCollectItemTypeCoroutine) needs the same row, or creating it throws.
        addItemType(10, R.layout.item_my_collect);
        addChildClickViewIds(R.id.iv_collect, R.id.iv_share);
        // Grid-form rows (type 10) take one column; list-form rows and ads span both.
        setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> viewType == 10 ? 1 : 2);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PaperLibEntity paperLibEntity) {
        // Both checks throw at once on a null holder or item, before any view is touched.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(paperLibEntity, "item");
        int itemType = paperLibEntity.getItemType();
        String formattedDate;
        // Types 0 and 10 share the file-row binding. They differ only in the date pattern: 10 uses
        // dateFormat and 0 uses minuteFormat.
        if (itemType == 0 || itemType == 10) {
            baseViewHolder.setText(R.id.tv_name, paperLibEntity.getName());
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_collect);
            // Holders are reused, so the collect icon has to be set for both states on every bind,
            // or a stale selected icon could show.
            imageView.setImageResource(paperLibEntity.isCollect() ? R.mipmap.ic_collect_select_my_file : R.mipmap.ic_collect_normal_my_file);
            if (paperLibEntity.getItemType() == 10) {
                long time = paperLibEntity.getTime();
                formattedDate = DateUtils.dateFormat.format(Long.valueOf(time));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                baseViewHolder.setText(R.id.tv_desc, formattedDate);
            } else {
                long time2 = paperLibEntity.getTime();
                formattedDate = DateUtils.minuteFormat.format(Long.valueOf(time2));
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                baseViewHolder.setText(R.id.tv_desc, formattedDate);
            }
        } else if (itemType == 1) {
            // Each ad item shows a banner in its own card through the fragment's shared loader.
            // show runs again every time a holder is rebound.
            CardView cardView = (CardView) baseViewHolder.getView(R.id.ad_container);
            int defaultType = MyCollectFragment.DEFAULT_TYPE;
            MyCollectFragment fragment = this.fragment;
            AdBannerLoader adBannerLoader = (AdBannerLoader) fragment.adManager.getValue();
            // requireActivity throws when the fragment is detached, so an ad row must not bind
            // after the fragment leaves its activity.
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            AdBannerLoader.show(adBannerLoader, requireActivity, cardView);
        }
    }
}
