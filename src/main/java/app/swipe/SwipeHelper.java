/*
 * Holds the swipe settings for one view and moves the view through a Translator. The direction
 * code picks the axis and sign of the move. computeSize gives the swipe distance, and
 * computeOffset maps a finger position to a clamped offset. scrollBy shifts the view by the finger
 * value plus padding.
 */
package app.swipe;

import animation.SwipeCallback;
import animation.Translator;

import android.view.View;

public final class SwipeHelper {

    public final View view;
    public final SwipeCallback callback;
    public final Translator animator;
    public final int                   baseSize;
    public final boolean fullSwipe;
    public final float                 threshold;
    public final float                 speed;
    public final float                 ratio;
    public final int                   padding;
    public final boolean                enabled;
    public final int                   direction;

    public SwipeHelper(
        View view,
        int baseSize,
        boolean fullSwipe,
        float threshold,
        int padding, int direction,
        float ratio,
        boolean enabled,
        float speed,
        boolean isLocked,
        boolean isClickable,
        SwipeCallback callback) {
        this.view = view;
        this.baseSize = baseSize;
        this.fullSwipe = fullSwipe;
        this.threshold = threshold;
        this.padding = padding;
        this.direction = direction;
        this.ratio = ratio;
        this.enabled = enabled;
        this.speed = speed;
        this.callback = callback;
        this.animator = new Translator(view);
        // Applies the padding at construction, so the view starts shifted by that amount.
        translate(padding);
    }

    /**
     * The offset falls from threshold as the finger passes the size and is clamped to [0,
     * threshold]. With threshold 0.45, speed 0.002, size 100 and finger 150: (150-100)*0.002 =
     * 0.1, giving 0.35. Any finger at or below 100 yields 0.45.
     */
    public final float computeOffset(int finger) {
        float dOffset = (finger - computeSize()) * speed;
        float offset  = threshold - dOffset;
        return Math.min(threshold, Math.max(offset, 0));
    }

    public final int computeSize() {
        // -2 means the size follows the view: height for directions 2 and 8, width otherwise
        if (baseSize == -2) {
            // Padding is removed from both ends: a width of 300 with padding 10 gives 280.
            return ((direction != 2 && direction != 8) ? view.getWidth() : view.getHeight()) - padding * 2;
        }
        return baseSize;
    }

    public final void scrollBy(int finger) {
        callback.getClass();
        translate(finger + padding);
    }

    /**
     * Direction 1 gives a positive horizontal move, 2 a positive vertical, 4 a negative
     * horizontal; any other code gives a negative vertical move.
     */
    public final void translate(int d) {
        if (direction == 1) {
            animator.setHorizontalOffset(d);
        } else if (direction == 2) {
            animator.setVerticalOffset(d);
        } else if (direction == 4) {
            animator.setHorizontalOffset(-d);
        } else {
            animator.setVerticalOffset(-d);
        }
    }

}
