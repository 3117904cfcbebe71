/*
 * Shows a list of search-history keyword strings, one per row, writing each into the row's
 * tv_content view.
 */
package com.welveno.cad.ui.news;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;

import java.util.List;

/**
 * Adapter for search history keywords; each row shows one keyword in tv_content.
 */
public final class NewsSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout and the initial list come from the caller.
     */
    public NewsSearchHistoryAdapter(int layoutResId, List list) {
        // Both values go straight to BaseQuickAdapter; the list becomes its data.
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String obj) {
        String keyword = (String) obj;
        // If either argument is null, this throws before setText runs.
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(keyword, "item");
        baseViewHolder.setText(R.id.tv_content, keyword);
    }
}
