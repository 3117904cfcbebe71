/*
 * Shim for the merged colour helpers under the short name P.c: i parses a colour string
 * (android.graphics.Color.parseColor), j blends two colours (android.animation.ArgbEvaluator).
 */
package P;

import android.animation.ArgbEvaluator;
import android.graphics.Color;

public final class c {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private c() {
    }

    /** parseColor(text). */
    public static int i(String text) {
        return Color.parseColor(text);
    }

    /** The colour fraction of the way from start to end. */
    public static int j(float fraction, int start, int end) {
        return (Integer) EVALUATOR.evaluate(fraction, start, end);
    }
}
