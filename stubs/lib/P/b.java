/*
 * Shim for the merged helper class under its short name P.b: u(result) is Kotlin's
 * Result.throwOnFailure (kotlin.ResultKt); m(fragment, dp) turns dp into pixels through utilcode's
 * SizeUtils.
 */
package P;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;

public final class b {
    private b() {
    }

    public static void u(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static int m(Fragment fragment, int dp) {
        return SizeUtils.dp2px(dp);
    }
}
