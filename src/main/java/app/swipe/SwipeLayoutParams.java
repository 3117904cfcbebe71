/*
 * Frame layout parameters that carry per-child swipe settings. Only the width/height constructor
 * sets swipe defaults. The other two constructors leave every swipe field at Java's defaults:
 * false, 0 or 0.0.
 */
package app.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class SwipeLayoutParams extends FrameLayout.LayoutParams {

    public boolean isLocked;

    public int   swipeDirection;
    public int   swipeWidth;
    public boolean isDraggable;
    public float                     swipeThreshold;
    public boolean                   isSwipeEnabled;
    public float                     swipeSpeed;
    public int                       swipeOffset;
    public float                     dragRatio;
    public boolean isOpen;
    public boolean isClickable;

    public SwipeLayoutParams(int width, int height) {
        super(width, height);
        isLocked = false;
        swipeDirection = 2;
        // The values -2, 0.45, 0.002 and 1.5 below equal the SwipeHelperBuilder defaults for size,
        // threshold, speed and ratio.
        swipeWidth = -2;
        isDraggable = false;
        swipeThreshold = 0.45F;
        isSwipeEnabled = true;
        swipeSpeed = 0.002F;
        swipeOffset = 0;
        dragRatio = 1.5F;
        isOpen = false;
        isClickable = true;
    }

    public SwipeLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public SwipeLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }
}
