/*
 * Collects swipe settings for a view and direction, then passes them to a new SwipeHelper in
 * build. Its size, threshold, speed and ratio defaults match those of SwipeLayoutParams.
 */
package app.swipe;

import animation.SwipeCallback;

import android.view.View;

public final class SwipeHelperBuilder {

    public final View view;
    public boolean fullSwipe;
    public int padding;
    public SwipeCallback callback;
    /**
     * -2 makes SwipeHelper measure the swipe from the view's width or height minus padding.
     */
    public int                   baseSize    = -2;
    public float                 threshold   = 0.45F;
    public boolean                 enabled          = true;
    public float                   speed       = 0.002F;
    public float                   ratio     = 1.5F;
    public boolean                 locked      = false;
    public boolean             closeOnTap = true;
    public final int           direction;

    public SwipeHelperBuilder(View view, int direction) {
        this.view = view;
        this.direction = direction;
    }


    public final SwipeHelper build() {
        // When no callback was set, a default SwipeCallback is created and kept on the builder, so
        // later builds reuse it.
        if (callback == null) callback = new SwipeCallback();
        return new SwipeHelper(
                view,
                baseSize,
                fullSwipe,
                threshold,
                padding,
                direction,
                ratio,
                enabled,
                speed,
                locked,
                closeOnTap,
                callback);
    }
}
