/*
 * Shim for Kotlin's Intrinsics under its short name, merged with the list and adapter checks that
 * share the name: r/q/o/G/i hand on to kotlin.jvm.internal.Intrinsics; z, y, x, A and C look at a
 * list or a BaseQuickAdapter's data, where an item of item type 1 is the in-list ad.
 */
package F;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private static final int AD_ITEM_TYPE = 1;

    private a_2() {
    }

    /** checkNotNullParameter. */
    public static void r(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue. */
    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNull. */
    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void G(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** areEqual. */
    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** True for a null or empty list. */
    public static boolean z(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the adapter holds no items. */
    public static boolean y(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getData().isEmpty();
    }

    /** True when the adapter holds an ad item. */
    public static boolean x(BaseQuickAdapter<?, ?> adapter) {
        for (Object item : adapter.getData()) {
            if (isAdItem(item)) {
                return true;
            }
        }
        return false;
    }

    /** Appends the ad item to the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(BaseQuickAdapter adapter, Object adItem) {
        adapter.addData(adItem);
    }

    /** Removes the ad items from the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void C(BaseQuickAdapter adapter) {
        for (Object item : new ArrayList<Object>(adapter.getData())) {
            if (isAdItem(item)) {
                adapter.remove(item);
            }
        }
    }

    private static boolean isAdItem(Object item) {
        return item instanceof MultiItemEntity && ((MultiItemEntity) item).getItemType() == AD_ITEM_TYPE;
    }
}
