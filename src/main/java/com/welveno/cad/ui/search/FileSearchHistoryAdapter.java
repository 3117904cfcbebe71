/*
 * Binds each search-history string to the btn_label view of a row. The row layout id and the
 * backing list both come from the caller, and no other view in the row is touched.
 */
package com.welveno.cad.ui.search;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

import java.util.List;

public final class FileSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FileSearchHistoryAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.setText(R.id.btn_label, item);
    }
}
