/*
 * Stand-in for MagicIndicator's MagicIndicator: a FrameLayout that shows its navigator (a) full
 * size. Only the members the app uses.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import navigation.Navigator;

public class MagicIndicator extends FrameLayout {
    /** The navigator shown (null until set). */
    public Navigator a;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Navigator getNavigator() {
        return a;
    }

    public void setNavigator(Navigator navigator) {
        if (a == navigator) return;
        a = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }
}
