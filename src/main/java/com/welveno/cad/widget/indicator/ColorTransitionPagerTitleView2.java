/*
 * Pager tab title whose text color follows scroll progress instead of switching on selection.
 * onEnter and onLeave blend normalColor and selectedColor by the reported fraction. Empty
 * onSelected and onDeselected keep the parent's instant switch from overriding that blend.
 */
package com.welveno.cad.widget.indicator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

/**
 * A concrete [net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView] implementation that interpolates
 * between two colors on scroll progress.
 *
 * <p><b>功能：</b>颜色过渡</p>
 */
public class ColorTransitionPagerTitleView2 extends SimplePagerTitleView2 {

    public ColorTransitionPagerTitleView2(Context context, int startPadding, int endPadding) {
        super(context);
        setGravity(Gravity.CENTER);
        // Replaces the 26dp horizontal padding set by the parent constructor. The given dp values
        // become pixels, and vertical padding stays 0.
        setPadding(UIUtil.dip2px(context, startPadding),
                0,
                UIUtil.dip2px(context, endPadding),
                0
        );
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    // 不直接切换颜色，颜色只随滚动进度过渡
    @Override
    public void onDeselected(int index, int totalCount) {
    }

    // 普通色过渡到选中色
    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Example: enterPercent 0 gives normalColor, 1 gives selectedColor, and 0.5 gives a blend
        // halfway between them.
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, normalColor, selectedColor));
    }

    // 不直接切换颜色，颜色只随滚动进度过渡
    @Override
    public void onSelected(int index, int totalCount) {
    }

    // 选中色过渡到普通色
    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, selectedColor, normalColor));
    }


}
