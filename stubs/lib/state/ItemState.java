/*
 * Shim for MagicIndicator's NavigatorHelper under its short name state.ItemState: count is its total
 * count of titles, keys its deselected items and values its leave fractions, by index.
 */
package state;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public final class ItemState {
    public int count;
    public final SparseBooleanArray keys = new SparseBooleanArray();
    public final SparseArray<Float> values = new SparseArray<>();
}
