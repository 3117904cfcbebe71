/* Shim for the Kotlin compiler's outlined data-class hash step under its short name androidx.profileinstaller.b: e folds a string's hash into the running hash; v is the outlined null check of a value about to be used. */
package androidx.profileinstaller;

public final class b {
    private b() {
    }

    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
