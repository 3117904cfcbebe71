/*
 * Binds the view-record list, where each PaperLibEntity is either a file record or an ad slot,
 * told apart by its item type. The constructor maps types to layouts, registers the collect and
 * delete icons for child clicks and hands span sizes to ViewRecordLayoutHandler built over the
 * fragment. convert then writes a record's name, collect icon and time, or fills an ad row's card
 * through the fragment's ad loader.
 */
package com.welveno.cad.ui.home;

import ad.AdBannerLoader;

import app.common.DateUtils;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.cad.entity.PaperLibEntity;
import com.ddx.cadpicbutler.R;

// 查看记录列表适配器
// 包含广告 + 真实数据
public final class ViewRecordAdapter extends BaseMultiItemQuickAdapter<PaperLibEntity, BaseViewHolder> {

    /**
     * Kept so ad rows can reach the fragment's adHelper and its activity while binding.
     */
    public final ViewRecordFragment fragment;

    /**
     * Rows of type 0 use item_view_record and type 1 use item_ad. Type 10 is bound as a record in
     * convert but gets no layout registered here.
     */
    public ViewRecordAdapter(ViewRecordFragment fragment) {
        // The null list starts the adapter with no rows; the data is supplied later through the
        // base adapter.
        super(null);
        this.fragment = fragment;
        addItemType(0, R.layout.item_view_record);
        addItemType(1, R.layout.item_ad);
        // Type 10 (the grid form set by ViewRecordCollectToggler) needs a layout too, or creating its row throws.
        addItemType(10, R.layout.item_view_record);
        addChildClickViewIds(R.id.iv_collect, R.id.iv_delete);
        // In a grid layout, column spans come from ViewRecordLayoutHandler, which gets the same
        // fragment.
        setGridSpanSizeLookup(new app.home.ViewRecordLayoutHandler(fragment));
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PaperLibEntity paperLibEntity) {
        // Types 0 and 10 fall through to the record binding below. Type 1 loads a banner into the
        // row and returns. Any other type is left unbound.
        int itemType = paperLibEntity.getItemType();
        if (itemType != 0) {
            if (itemType != 1) {
                if (itemType != 10) {
                    return;
                }
            } else {
                androidx.cardview.widget.CardView cardView = (CardView) baseViewHolder.getView(R.id.ad_container);
                // 显示广告
                AdBannerLoader adLoader = (AdBannerLoader) this.fragment.adHelper.getValue();
                // requireActivity throws if the fragment is not attached, so ad rows must only
                // bind while it is.
                FragmentActivity activity = this.fragment.requireActivity();
                // This runs on every bind, so a recycled ad row loads a banner again.
                AdBannerLoader.load(adLoader, activity, cardView);
                return;
            }
        }
        baseViewHolder.setText(R.id.tv_name, paperLibEntity.getName());
        ((ImageView) baseViewHolder.getView(R.id.iv_collect)).setImageResource(paperLibEntity.isCollect() ? R.mipmap.ic_collect_select_my_file : R.mipmap.ic_collect_normal_my_file);
        // Type 10 shows its time with dateFormat, type 0 with minuteFormat.
        if (paperLibEntity.getItemType() == 10) {
            long time = paperLibEntity.getTime();
            String formatDate = DateUtils.dateFormat.format(Long.valueOf(time));
            baseViewHolder.setText(R.id.tv_desc, formatDate);
        } else {
            long time2 = paperLibEntity.getTime();
            String formatDate2 = DateUtils.minuteFormat.format(Long.valueOf(time2));
            baseViewHolder.setText(R.id.tv_desc, formatDate2);
        }
    }
}
