/*
 * Shim for okhttp's internal Util under its short name O3.b: a is assertionsEnabled, read from
 * the served okhttp3.internal.Util.
 */
package O3;

public final class b {
    public static final boolean a = okhttp3.internal.Util.assertionsEnabled;

    private b() {
    }
}
