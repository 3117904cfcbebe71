/*
 * Shim for the merged helpers under the short name P.d: k turns dp into pixels with the context's
 * density; r parses a colour string, giving null for a missing or malformed one.
 */
package P;

import android.content.Context;
import android.graphics.Color;

public final class d {
    private d() {
    }

    /** dp to pixels, rounded. */
    public static int k(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /** parseColor(text), or null. */
    public static Integer r(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Color.parseColor(text);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
