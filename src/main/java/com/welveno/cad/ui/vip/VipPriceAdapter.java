/*
 * Lists VIP price plans, each with a title, a styled price and an optional label, plus a border
 * and price colour that mark the row at selectedPosition. getSelectedPrice returns the item at
 * that position, or a placeholder when the lookup fails. Colours come from the attached
 * RecyclerView's context, so rows can only be bound after the adapter is attached.
 */
package com.welveno.cad.ui.vip;

import entity.VipPayRequest;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welveno.cad.utils.AppCallbacks;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import span.SpanBuilder;

import kotlin.jvm.functions.Function1;

public final class VipPriceAdapter extends BaseQuickAdapter<VipPayRequest, BaseViewHolder> {
    /**
     * Null when the adapter is built through the no-argument constructor.
     */
    public final Function1 listener;
    /**
     * Defaults to 0, so the first plan is selected until this changes.
     */
    public int selectedPosition;

    public VipPriceAdapter() {
        this(null);
    }

    public VipPriceAdapter(Function1 listener) {
        super(R.layout.item_vip_price, null);
        this.listener = listener;
        setOnItemClickListener(new AppCallbacks(this, 7));
    }

    @Override
    public final void convert(BaseViewHolder holder, VipPayRequest item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.tv_title, item.title);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        SpanBuilder priceSpanBuilder = new SpanBuilder();
        // The price text is built in two segments. A prefix symbol is followed by size 14, then
        // the price is followed by size 20, and bold is set last.
        priceSpanBuilder.append("\uffe5");
        priceSpanBuilder.size(14);
        priceSpanBuilder.append(item.price);
        priceSpanBuilder.size(20);
        priceSpanBuilder.bold = true;
        tvPrice.setText(priceSpanBuilder.build());
        QMUIConstraintLayout clContainer = (QMUIConstraintLayout) holder.getView(R.id.cl_container);
        if (holder.getLayoutPosition() == this.selectedPosition) {
            View recyclerView = getRecyclerViewOrNull();
            // getRecyclerViewOrNull is null before onAttachedToRecyclerView, which makes binding
            // fail here; the same check repeats for each colour lookup.
            if (recyclerView == null) {
                throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
            }
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
            clContainer.setBorderColor(context.getColor(R.color.primaryColor));
            View recyclerView2 = getRecyclerViewOrNull();
            if (recyclerView2 == null) {
                throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
            }
            Context context2 = recyclerView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "recyclerView.context");
            tvPrice.setTextColor(context2.getColor(R.color.primaryColor));
        } else {
            // Unselected rows get a fixed border colour and black price text, so a recycled row
            // loses its selected styling.
            clContainer.setBorderColor(Color.parseColor("#F8F8F8"));
            View recyclerView3 = getRecyclerViewOrNull();
            if (recyclerView3 == null) {
                throw new IllegalStateException("Please get it after onAttachedToRecyclerView()".toString());
            }
            Context context3 = recyclerView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "recyclerView.context");
            tvPrice.setTextColor(context3.getColor(R.color.black));
        }
        // Gone rather than invisible, so a hidden label takes no space.
        holder.setGone(R.id.btn_label, !item.showLabel);
    }

    public final VipPayRequest getSelectedPrice() {
        // Any exception yields a fresh placeholder request built from 0, two empty strings and
        // false. For example, selectedPosition 5 on a list of 3 items throws and returns the
        // placeholder.
        try {
            return (VipPayRequest) getData().get(this.selectedPosition);
        } catch (Exception e) {
            return new VipPayRequest(0, "", "", false);
        }
    }
}
