/*
 * Lists VIP payment methods, each with an icon, a label and a checkbox that is selected only on
 * the row matching selectedPosition. Item clicks go to an AppCallbacks handler created with this
 * adapter.
 */
package com.welveno.cad.ui.vip;

import entity.VipPayItem;

import kotlin.jvm.internal.Intrinsics;

import com.welveno.cad.utils.AppCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

public final class VipPayAdapter extends BaseQuickAdapter<VipPayItem, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected. convert reads it only while binding a row,
     * so a change appears after the affected rows are rebound.
     */
    public int selectedPosition;

    public VipPayAdapter() {
        super(R.layout.item_vip_pay, null);
        setOnItemClickListener(new AppCallbacks(this, 6));
    }

    @Override
    public final void convert(BaseViewHolder holder, VipPayItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setImageResource(R.id.iv_icon, item.icon);
        holder.setText(R.id.tv_pay, item.text);
        holder.getView(R.id.checkbox).setSelected(holder.getLayoutPosition() == this.selectedPosition);
    }
}
