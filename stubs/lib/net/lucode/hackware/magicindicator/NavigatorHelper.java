/*
 * Stand-in for MagicIndicator's NavigatorHelper: keeps the page scroll state last reported by the pager, the total
 * count of titles, the deselected items and the leave fractions, by index.
 */
package net.lucode.hackware.magicindicator;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class NavigatorHelper {
    public int mScrollState;
    public int mTotalCount;
    public final SparseBooleanArray mDeselectedItems = new SparseBooleanArray();
    public final SparseArray<Float> mLeavedPercents = new SparseArray<>();
}
