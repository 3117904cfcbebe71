/*
 * Pager tab title that switches its text color as soon as it is selected or deselected, and
 * reports the bounds of its drawn text for an indicator. The horizontal edges center the measured
 * width of the text, or of its longest line, on the view's center in parent coordinates. The
 * vertical edges center the full font height within the view's own height. Colors are plain fields
 * that are read only when selection changes.
 */
package com.welveno.cad.widget.indicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 简单的 [net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView] 基类。
 *
 * 导航项文本标题视图，支持选中状态颜色切换。
 *
 * <p><b>功能：</b>标签显示、选中状态管理</p>
 */
public class SimplePagerTitleView2 extends AppCompatTextView implements IMeasurablePagerTitleView {
    /**
     * Both colors are 0 until set. The setters only store the value and do not repaint, so a new
     * color first shows at the next onSelected or onDeselected call.
     */
    public int selectedColor;
    public int normalColor;

    public SimplePagerTitleView2(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // The same 26dp is converted to pixels and used for both left and right padding, with no
        // vertical padding.
        int dp = UIUtil.dip2px(context, 26.0);
        setPadding(dp, 0, dp, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    // 取消选中：显示普通色
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    // 滚动过渡时不改色
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    // 选中：显示选中色
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    // 滚动过渡时不改色
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }


    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text;
        // The longest line is chosen by character count, not by measured width, and on a tie the
        // first line is kept.
        if (getText().toString().contains("\n")) {
            // 多行的情况要找到最长的，不然会在前面留出多余的空白
            String[] split = getText().toString().split("\\n");
            String result = "";
            for (String str : split) {
                if (str.length() > result.length()) {
                    result = str;
                }
            }
            text = result;
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int width = bound.width();
        // Example: a view with left 100 and width 200 holding text 80 pixels wide gives 100 + 100
        // - 40 = 160.
        int contentWidth = getLeft() + getWidth() / 2 - width / 2;
        return contentWidth;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        // In font metrics top is negative and bottom is positive, so this is the full font height.
        // The result is measured from the view's own top, not its parent's.
        float contentHeight = metrics.bottom - metrics.top;
        // Example: a height of 100 and a font height of 30 give 50 - 15 = 35.
        return (int) ((getHeight() / 2) - contentHeight / 2);
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text;
        // Uses the same longest-line choice as getContentLeft, so the two edges stay symmetric
        // around the view's center.
        if (getText().toString().contains("\n")) {
            // 多行的情况要找到最长的，不然会在前面留出多余的空白
            String[] split = getText().toString().split("\\n");
            String result = "";
            for (String str : split) {
                if (str.length() > result.length()) {
                    result = str;
                }
            }
            text = result;
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int width = bound.width();
        // Mirrors getContentLeft: with the same numbers, 100 + 100 + 40 = 240.
        int contentWidth = getLeft() + getWidth() / 2 + width / 2;
        return contentWidth;
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float contentHeight = metrics.bottom - metrics.top;
        // With a height of 100 and a font height of 30, this gives 50 + 15 = 65.
        return (int) ((getHeight() / 2) + contentHeight / 2);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }
}
