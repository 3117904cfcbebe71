/*
 * Shim for kotlin.text.StringsKt under its short name y3.StringsKt: E is endsWith, Z is
 * startsWith (both with ignoreCase), f0 is removeSuffix; each hands on to the real StringsKt.
 */
package y3;

public final class StringsKt {
    private StringsKt() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean E(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** removeSuffix(suffix). */
    public static String f0(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }
}
