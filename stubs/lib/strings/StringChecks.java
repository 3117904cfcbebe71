/* Shim for the empty-string check under the name strings.StringChecks: isEmpty hands on to android.text.TextUtils. */
package strings;

import android.text.TextUtils;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
