/*
 * Shim for the merged collection helpers under the short name P.f_2: D and E are listOf (one
 * element, several), H is throwIndexOverflow (kotlin.collections.CollectionsKt); u is utilcode's
 * ActivityUtils.getActivityList (the live activities, top first).
 */
package P;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class f_2 {
    private f_2() {
    }

    /** listOf(element). */
    public static <T> List<T> D(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(elements). */
    @SafeVarargs
    public static <T> List<T> E(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow(). */
    public static void H() {
        CollectionsKt.throwIndexOverflow();
    }

    /** getActivityList(). */
    public static List<Activity> u() {
        return ActivityUtils.getActivityList();
    }
}
