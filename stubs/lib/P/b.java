/*
 * Shim for the merged helper class under its short name P.b: u(result) is Kotlin's
 * Result.throwOnFailure (kotlin.ResultKt).
 */
package P;

public final class b {
    private b() {
    }

    public static void u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
