/*
 * Shim for the merged helper class under the name util.CoroutineUtils: throwOnFailure is Kotlin's
 * Result.throwOnFailure (kotlin.ResultKt); dpToPx turns dp into pixels through utilcode's SizeUtils.
 */
package util;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int dpToPx(Fragment fragment, int dp) {
        return SizeUtils.dp2px(dp);
    }
}
