/*
 * Restyles a pager tab title as its selection changes. The indicator calls onSelected for the tab
 * that becomes current, which turns it bold at a fixed size. It calls onDeselected for the others,
 * which go back to the normal dimen size and a plain face, while colour changes stay with the
 * parent class.
 */
package com.welveno.cad.extensions;

import android.content.Context;
import android.graphics.Typeface;

import com.welveno.cad.widget.indicator.ColorTransitionPagerTitleView2;
import com.ddx.cadpicbutler.R;

public final class LineIndicatorTitleView extends ColorTransitionPagerTitleView2 {

    public LineIndicatorTitleView(Context context, int normalColor, int selectedColor) {
        super(context, normalColor, selectedColor);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        // Unit 0 is pixels, matching the px value from getDimension.
        setTextSize(0, getResources().getDimension(R.dimen.sp_magic_indicator_tab_text_normal));
        // Without the plain face, the bold set in onSelected would stay after the tab loses
        // selection.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        // The selected size is a fixed 18sp, not a dimen resource. Changing the normal dimen does
        // not change this size.
        setTextSize(18.0f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
