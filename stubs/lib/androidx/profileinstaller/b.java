/* Shim for the Kotlin compiler's outlined data-class hash step under its short name androidx.profileinstaller.b: e folds a string's hash into the running hash. */
package androidx.profileinstaller;

public final class b {
    private b() {
    }

    public static int e(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
