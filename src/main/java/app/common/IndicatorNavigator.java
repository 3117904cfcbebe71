/*
 * Immutable holder of a title list, start index, style code and an optional MagicIndicator and
 * ViewPager2, all set once in the constructor; it adds no behaviour to ObservableBase.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.layout.ObservableBase;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class IndicatorNavigator extends ObservableBase {
    public final int style;
    public final List titles;
    public final int startIndex;
    @Nullable
    public final MagicIndicator indicator;
    @Nullable
    public final ViewPager2 pager;

    public IndicatorNavigator(
            @NonNull List titles, int startIndex, @Nullable MagicIndicator indicator, @Nullable ViewPager2 pager, int style) {
        super();
        this.style = style;
        this.titles = titles;
        this.startIndex = startIndex;
        this.indicator = indicator;
        this.pager = pager;
    }
}
