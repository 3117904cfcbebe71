/*
 * Shim for Kotlin's Intrinsics merged with the adapter ad-item checks, under the name
 * F.CommonUtils: the checks hand on to kotlin.jvm.internal.Intrinsics, the adapter helpers to
 * F.a_2 (an item of item type 1 is the in-list ad).
 */
package F;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** True when the adapter holds an ad item. */
    public static boolean hasAdItem(BaseQuickAdapter<?, ?> adapter) {
        return a_2.x(adapter);
    }

    /** True when the adapter holds any item. */
    public static boolean hasItems(BaseQuickAdapter<?, ?> adapter) {
        return !a_2.y(adapter);
    }

    /** Appends the item to the adapter. */
    @SuppressWarnings("rawtypes")
    public static void addItem(BaseQuickAdapter adapter, Object item) {
        a_2.A(adapter, item);
    }

    /** Removes the ad items from the adapter. */
    @SuppressWarnings("rawtypes")
    public static void clearItems(BaseQuickAdapter adapter) {
        a_2.C(adapter);
    }
}
