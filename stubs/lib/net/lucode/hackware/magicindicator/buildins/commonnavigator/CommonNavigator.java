/*
 * Stand-in for MagicIndicator's CommonNavigator (the app reads its fields mAdapter and
 * mNavigatorHelper.mScrollState): a small horizontal tab strip. It lays out the adapter's title
 * views in a row (stretched to equal widths in adjust mode), and follows the pager: onPageSelected
 * marks the selected title and deselects the others, onPageScrolled feeds the enter/leave fractions
 * and keeps the selected title in view. Clicks are the title views' own (the app's adapter sets
 * them).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    public CommonNavigatorAdapter mAdapter;
    /** Keeps the page scroll state last reported by the pager. */
    public final NavigatorHelper mNavigatorHelper = new NavigatorHelper();

    private final LinearLayout titleContainer;
    private boolean adjustMode;
    private CommonNavigatorAdapter builtAdapter;
    private int selectedIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        setFillViewport(adjustMode);
        if (builtAdapter != null) rebuild();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.mAdapter = adapter;
        rebuild();
    }

    @Override
    public void onAttachToMagicIndicator() {
        rebuild();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adapter may have been set straight into the field.
        if (mAdapter != builtAdapter) rebuild();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void rebuild() {
        if (builtAdapter != mAdapter) {
            if (builtAdapter != null) builtAdapter.unregisterDataSetObserver(observer);
            if (mAdapter != null) mAdapter.registerDataSetObserver(observer);
            builtAdapter = mAdapter;
        }
        titleContainer.removeAllViews();
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        if (selectedIndex >= count) selectedIndex = 0;
        if (count > 0) onPageSelected(selectedIndex);
    }

    private IPagerTitleView titleAt(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count) return;
        selectedIndex = position;
        // The library deselects a title only once until it is selected again; here every
        // unselected title gets onLeave and onDeselected, with fraction 1, on each call, so title
        // views must bear repeated calls.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleAt(i);
            if (i == position) {
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        View selected = titleContainer.getChildAt(position);
        smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count) return;
        // leftToRight is always true here, whichever way the pager moves, while the library works
        // it out from the scroll direction; for example, position 2 at offset 0.3 gives title 2
        // leave 0.3 and enter 0.7, and title 3 enter 0.3.
        titleAt(position).onLeave(position, count, positionOffset, true);
        titleAt(position).onEnter(position, count, 1f - positionOffset, true);
        if (position + 1 < count) {
            titleAt(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
    }
}
