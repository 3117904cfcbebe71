/*
 * Stand-in for MagicIndicator's CommonNavigator, under the short name the app reads its fields
 * through (adapter, scroller.state): a small horizontal tab strip. It lays out the adapter's title
 * views in a row (stretched to equal widths in adjust mode), and follows the pager: onPageSelected
 * marks the selected title (e) and the others (a), onPageScrolled feeds the enter/leave fractions
 * (b/h) and keeps the selected title in view. Clicks are the title views' own (the app's adapter
 * sets them). CommonNavigator and K3.b are this class under their names.
 */
package navigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import L3.b;

import navigation.Navigator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public class PagerNavigator extends HorizontalScrollView implements Navigator {
    /** The page scroll state last reported by the pager. */
    public static final class ScrollState {
        public int state;
    }

    public CommonNavigatorAdapter adapter;
    public final ScrollState scroller = new ScrollState();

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

    public PagerNavigator(Context context) {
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
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        rebuild();
    }

    @Override
    public void onAttachToMagicIndicator() {
        rebuild();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adapter may have been set straight into the field.
        if (adapter != builtAdapter) rebuild();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void rebuild() {
        if (builtAdapter != adapter) {
            if (builtAdapter != null) builtAdapter.unregisterDataSetObserver(observer);
            if (adapter != null) adapter.registerDataSetObserver(observer);
            builtAdapter = adapter;
        }
        titleContainer.removeAllViews();
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            b title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
        }
        if (selectedIndex >= count) selectedIndex = 0;
        if (count > 0) onPageSelected(selectedIndex);
    }

    private b titleAt(int index) {
        return (b) titleContainer.getChildAt(index);
    }

    public void onPageSelected(int position) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count) return;
        selectedIndex = position;
        for (int i = 0; i < count; i++) {
            b title = titleAt(i);
            if (i == position) {
                title.b(i, count, 1f, true);
                title.e(i, count);
            } else {
                title.h(i, count, 1f, true);
                title.a(i, count);
            }
        }
        View selected = titleContainer.getChildAt(position);
        smoothScrollTo(Math.max(0, selected.getLeft() - (getWidth() - selected.getWidth()) / 2), 0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        int count = titleContainer.getChildCount();
        if (position < 0 || position >= count) return;
        titleAt(position).h(position, count, positionOffset, true);
        titleAt(position).b(position, count, 1f - positionOffset, true);
        if (position + 1 < count) {
            titleAt(position + 1).b(position + 1, count, positionOffset, true);
        }
    }
}
