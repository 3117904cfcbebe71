/*
 * Shim for a colour helper under the short name P.d: r parses a colour string, giving null for a
 * missing or malformed one.
 */
package P;

import android.graphics.Color;

public final class d {
    private d() {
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
