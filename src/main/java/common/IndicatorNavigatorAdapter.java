/*
 * Feeds a CommonNavigator one title view per entry of titles, and a tap on a title moves the
 * ViewPager2 to that title's index unchanged. The titles list and the pager's pages therefore have
 * to stay in the same order and size.
 */
package common;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ddx.cadpicbutler.R;
import com.welveno.cad.widget.indicator.SimplePagerTitleView2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Tab titles of a MagicIndicator over a ViewPager2: one title per string, in textSize sp, grey
 * when not selected and in the primary colour when selected; tapping a title shows that page.
 * The only caller passes kind 1.
 */
public final class IndicatorNavigatorAdapter extends CommonNavigatorAdapter {
    public final List titles;
    public final int textSize;
    public final MagicIndicator indicator;
    public final ViewPager2 viewPager;
    public final int kind;

    public IndicatorNavigatorAdapter(List titles, int textSize, MagicIndicator indicator, ViewPager2 viewPager, int kind) {
        this.titles = titles;
        this.textSize = textSize;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    @Override
    public int getCount() {
        // The navigator asks for exactly this many title views, so the count must match the number
        // of pages the pager holds.
        return titles.size();
    }

    @Override
    public IMeasurablePagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView2 titleView = new SimplePagerTitleView2(context);
        // String.valueOf accepts any element, so a null entry shows as the text null rather than
        // failing.
        titleView.setText(String.valueOf(titles.get(index)));
        titleView.setTextSize(textSize);
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.common_content_text));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.primaryColor));
        // The lambda keeps the index it was built for, so the title at index 2 always asks the
        // pager for page 2.
        titleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
        return titleView;
    }
}
