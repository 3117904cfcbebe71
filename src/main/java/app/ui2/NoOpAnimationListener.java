/*
 * Base animation listener whose start and repeat callbacks are empty and final, leaving subclasses
 * only onAnimationEnd.
 */
package app.ui2;

import android.view.animation.Animation;

public abstract class NoOpAnimationListener implements Animation.AnimationListener {
    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
