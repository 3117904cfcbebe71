/*
 * Stand-in for MagicIndicator's ArgbEvaluatorHolder: eval gives the colour the fraction of the way
 * from start to end (android.animation.ArgbEvaluator).
 */
package net.lucode.hackware.magicindicator.buildins;

import android.animation.ArgbEvaluator;

public final class ArgbEvaluatorHolder {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private ArgbEvaluatorHolder() {
    }

    /**
     * From API 26, Android's ArgbEvaluator blends the colours in linear light, while the library's
     * eval blends each 0 to 255 channel straight, so mid-fraction colours come out differently on
     * those versions.
     */
    public static int eval(float fraction, int startValue, int endValue) {
        return (Integer) EVALUATOR.evaluate(fraction, startValue, endValue);
    }
}
