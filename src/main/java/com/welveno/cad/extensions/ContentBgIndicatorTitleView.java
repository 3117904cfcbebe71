/*
 * Pager tab title that switches between two text-size dimensions and between a regular and a bold
 * face as its tab is deselected or selected. Its constructor passes the normal and selected
 * colours on to ColorTransitionPagerTitleView2.
 */
package com.welveno.cad.extensions;

import android.content.Context;
import android.graphics.Typeface;

import com.welveno.cad.widget.indicator.ColorTransitionPagerTitleView2;
import com.ddx.cadpicbutler.R;

public final class ContentBgIndicatorTitleView extends ColorTransitionPagerTitleView2 {

    public ContentBgIndicatorTitleView(Context context, int normalColor, int selectedColor) {
        super(context, normalColor, selectedColor);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        // Unit 0 is pixels. getDimension already returns px, so using this unit avoids scaling the
        // size a second time.
        setTextSize(0, getResources().getDimension(R.dimen.sp_magic_indicator_tab_text_normal));
        setTypeface(Typeface.DEFAULT);
        // Clears the view's selected state when the tab is deselected. onSelected sets it again on
        // selection.
        setSelected(false);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        setTextSize(0, getResources().getDimension(R.dimen.sp_magic_indicator_tab_text_select));
        // Bold here and Typeface.DEFAULT in onDeselected must stay paired, or a tab keeps the bold
        // face after losing selection.
        setTypeface(Typeface.DEFAULT_BOLD);
        setSelected(true);
    }
}
