/*
 * The list and adapter ad-item checks under the name util.Checks: they hand on to
 * com.welveno.cad.utils.AdItems (an item of item type 1 is the in-list ad).
 */
package util;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;

import com.welveno.cad.utils.AdItems;

public final class Checks {
    private Checks() {
    }

    /** True for a null or empty list. */
    public static boolean isEmptyList(Collection<?> list) {
        return AdItems.isNullOrEmpty(list);
    }

    /** True when the adapter holds no items. */
    public static boolean isEmptyData(BaseQuickAdapter<?, ?> adapter) {
        return AdItems.isEmpty(adapter);
    }

    /** True when the adapter holds an ad item. */
    public static boolean containsAdItem(BaseQuickAdapter<?, ?> adapter) {
        return AdItems.hasAdItem(adapter);
    }

    /** Appends the ad item to the adapter. */
    @SuppressWarnings("rawtypes")
    public static void addAdItem(BaseQuickAdapter adapter, Object adItem) {
        AdItems.addItem(adapter, adItem);
    }

    /** Removes the ad items from the adapter. */
    @SuppressWarnings("rawtypes")
    public static void removeAdItems(BaseQuickAdapter adapter) {
        AdItems.removeAdItems(adapter);
    }
}
