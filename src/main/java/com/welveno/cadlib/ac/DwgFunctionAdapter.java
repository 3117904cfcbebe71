/*
 * Adapter for the DWG function list, whose rows hold TipLayoutListener items in the layout the
 * caller passes.
 */
package com.welveno.cadlib.ac;

import dwg.TipLayoutListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

import java.util.List;

public final class DwgFunctionAdapter extends BaseQuickAdapter<TipLayoutListener, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, TipLayoutListener tipLayoutListener) {
        BaseViewHolder holder = baseViewHolder;
        // Each bind sets tv_content to no text and iv_icon to resource 0, whatever the item holds.
        holder.setText(R.id.tv_content, null);
        holder.setImageResource(R.id.iv_icon, 0);
    }

    /**
     * layoutResId is the row layout. list is the initial data handed to BaseQuickAdapter.
     */
    public DwgFunctionAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }
}
