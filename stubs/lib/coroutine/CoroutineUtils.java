/* Shim for kotlin.ResultKt under the name coroutine.CoroutineUtils: throwOnFailure hands on to Result.throwOnFailure. */
package coroutine;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
