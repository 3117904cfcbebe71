/* Shim for kotlin.ResultKt under the name support.CoroutineUtils: throwOnFailure hands on to Result.throwOnFailure. */
package support;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
