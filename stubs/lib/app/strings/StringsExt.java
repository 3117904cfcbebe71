/* Shim for Kotlin's String.endsWith under the name app.strings.StringsExt: hands on to kotlin.text.StringsKt. */
package app.strings;

public final class StringsExt {
    private StringsExt() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
