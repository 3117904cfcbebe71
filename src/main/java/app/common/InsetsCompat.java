/*
 * Thin factories for the API 30 WindowInsetsAnimation and its Bounds, so callers must run on API
 * 30 or later; prepare does nothing.
 */
package app.common;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import androidx.annotation.RequiresApi;

@RequiresApi(30)
public abstract class InsetsCompat {

    /**
     * Arguments are passed straight through, lower bound insets first, then upper.
     */
    public static android.view.WindowInsetsAnimation.Bounds newBounds(
            Insets lower, Insets upper) {
        return new android.view.WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static android.view.WindowInsetsAnimation newAnimation(int typeMask,
                                                                  Interpolator interpolator,
                                                                  long durationMillis) {
        return new android.view.WindowInsetsAnimation(typeMask, interpolator,
                durationMillis);
    }

    public static void prepare() {
    }

}
