/*
 * Answers list and adapter questions for screens that mix ad rows into their data, treating any
 * MultiItemEntity of item type 1 as an ad. The adapter helpers read and change the adapter's own
 * data list through BaseQuickAdapter. Callers can therefore check for, add or strip ad rows
 * without knowing the item class.
 */
package com.welveno.cad.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collection;

/** List checks for the screens that show an in-list ad: an item of item type 1 is the ad. */
public final class AdItems {
    private static final int AD_ITEM_TYPE = 1;

    private AdItems() {
    }

    /** True for a null or empty list. */
    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the adapter holds no items. */
    public static boolean isEmpty(BaseQuickAdapter<?, ?> adapter) {
        // The adapter must not be null; unlike isNullOrEmpty, there is no null guard here.
        return adapter.getData().isEmpty();
    }

    /** True when the adapter holds any item. */
    public static boolean hasItems(BaseQuickAdapter<?, ?> adapter) {
        return !adapter.getData().isEmpty();
    }

    /** True when the adapter holds an ad item. */
    public static boolean hasAdItem(BaseQuickAdapter<?, ?> adapter) {
        for (Object item : adapter.getData()) {
            if (isAdItem(item)) {
                return true;
            }
        }
        return false;
    }

    /** Appends the item to the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addItem(BaseQuickAdapter adapter, Object item) {
        adapter.addData(item);
    }

    /** Removes the ad items from the adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void removeAdItems(BaseQuickAdapter adapter) {
        // The loop walks a copy, because adapter.remove changes the live data list and would break
        // an iterator over it.
        for (Object item : new ArrayList<Object>(adapter.getData())) {
            if (isAdItem(item)) {
                adapter.remove(item);
            }
        }
    }

    private static boolean isAdItem(Object item) {
        // Items that are not MultiItemEntity never count as ads, whatever they hold.
        return item instanceof MultiItemEntity && ((MultiItemEntity) item).getItemType() == AD_ITEM_TYPE;
    }
}
