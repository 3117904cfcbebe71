/*
 * Binds one tab of the my-files screen, whose rows are PaperLibEntity items typed as file rows or
 * ad rows. The owning MyFileInnerFragment decides at construction which row layout is used and
 * supplies span sizes through MyFileListeners. convert then fills a file row's name, collect icon
 * and time, or loads a banner into an ad row. The fragment must stay attached while ad rows bind,
 * because requireActivity is called.
 */
package com.welveno.cad.ui.myfile;

import ad.AdBannerLoader;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.common.DateUtils;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import app.myfile.MyFileListeners;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.cad.entity.PaperLibEntity;
import com.ddx.cadpicbutler.R;

/**
 * Registers types 0 and 10 (file or collect row, chosen by fileType) and type 1 (ad row). convert
 * binds type 10 like type 0, with a different date format.
 */
public final class MyFileAdapter extends BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder> implements LoadMoreModule {
    public final MyFileInnerFragment fragment;

    public MyFileAdapter(MyFileInnerFragment fragment) {
        // Starts empty; the data is filled later, and LoadMoreModule lets the base adapter page
        // more rows in.
        super(null);
        this.fragment = fragment;
        // fileType is read only here, so changing it after the adapter exists does not change the
        // row layout.
        if (fragment.fileType == 3) {
            addItemType(0, R.layout.item_my_collect);
        } else {
            addItemType(0, R.layout.item_my_file);
        }
        addItemType(1, R.layout.item_ad);
        // Type 10 (the grid form SelectModeContinuation sets) needs the same row, or creating it throws.
        addItemType(10, fragment.fileType == 3 ? R.layout.item_my_collect : R.layout.item_my_file);
        // iv_more is registered alongside the two shared icons, so a child-click listener set on
        // this adapter also hears taps on the more button.
        addChildClickViewIds(R.id.iv_collect, R.id.iv_more, R.id.iv_share);

        // In a grid layout, column spans are decided by MyFileListeners over the same fragment.
        setGridSpanSizeLookup(new MyFileListeners(fragment));
    }

    @Override
    public final void convert(BaseViewHolder holder, PaperLibEntity item) {
        // A null holder or item throws here, before any binding.
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        int itemType = item.getItemType();
        // Other item types are returned without binding anything.
        if (itemType != 0) {
            if (itemType == 1) {
                CardView adContainer = (CardView) holder.getView(R.id.ad_container);
                int unsetType = MyFileInnerFragment.UNSET_TYPE;
                MyFileInnerFragment innerFragment = this.fragment;
                AdBannerLoader adBannerLoader = (AdBannerLoader) innerFragment.adHelper$delegate.getValue();
                // requireActivity throws if the fragment has been detached.
                FragmentActivity activity = innerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");

                // The banner is loaded again on every bind of an ad row, including when a recycled
                // holder is rebound.
                AdBannerLoader.loadBannerAd(adBannerLoader, activity, adContainer);
                return;
            }
            if (itemType != 10) {
                return;
            }
        }

        final CharSequence desc;
        // From here on, only rows of type 0 or 10 are filled.
        holder.setText(R.id.tv_name, item.getName());

        ImageView collect = (ImageView) holder.getView(R.id.iv_collect);
        // Both icon states are set on every bind, because recycled holders keep the previous row's
        // image.
        collect.setImageResource(item.isCollect() ? R.mipmap.ic_collect_select_my_file : R.mipmap.ic_collect_normal_my_file);

        // Type 10 shows its time with dateFormat; every other bound row uses minuteFormat.
        if (item.getItemType() == 10) {
            long longTime = item.getTime();

            desc = DateUtils.dateFormat.format(Long.valueOf(longTime));
            Intrinsics.checkNotNullExpressionValue(desc, "format(...)");
        } else {
            long longTime = item.getTime();

            desc = DateUtils.minuteFormat.format(Long.valueOf(longTime));
            Intrinsics.checkNotNullExpressionValue(desc, "format(...)");
        }
        holder.setText(R.id.tv_desc, desc);
    }
}
