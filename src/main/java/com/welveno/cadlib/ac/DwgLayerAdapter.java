/*
 * Shows layer-popup entries as rows with a name and a state button. The constructor ties the
 * adapter to its LayerPopupWindow, whose focusable flag convert reads on every bind.
 */
package com.welveno.cadlib.ac;

import app.dwg.LayerPopupWindow;
import app.dwg.LayerPopupItem;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

/**
 * Layer list rows. The state background depends on the popup window, and the selection state
 * depends on each item.
 */
public final class DwgLayerAdapter extends BaseQuickAdapter<LayerPopupItem, BaseViewHolder> {
    public int itemIndex;

    /**
     * Read on each bind, so a change to its focusable flag shows only after rows are rebound.
     */
    public final LayerPopupWindow popupWindow;

    public DwgLayerAdapter(LayerPopupWindow layerPopupWindow) {
        // Rows use toolbar_layers_item. The null list means the adapter starts with no rows.
        super(R.layout.toolbar_layers_item, null);
        // The popup passed in must not be null, because convert reads its field directly.
        this.popupWindow = layerPopupWindow;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, LayerPopupItem layerPopupItem) {
        BaseViewHolder holder = baseViewHolder;
        LayerPopupItem item = layerPopupItem;
        holder.setText(R.id.layerNameLbl, item.name);
        View view = holder.getView(R.id.layerState);
        LayerPopupWindow layerPopupWindow = this.popupWindow;
        // Every row takes the same background, chosen by the popup window's focusable flag.
        view.setBackgroundResource(layerPopupWindow.focusable ? R.drawable.android_layersmgr_state_btn_2 : R.drawable.android_layersmgr_state_btn);
        // Selection comes from the item, so a rebind is needed after item.selected changes.
        view.setSelected(item.selected);
    }
}
