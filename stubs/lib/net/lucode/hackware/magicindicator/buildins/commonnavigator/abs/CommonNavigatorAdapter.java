/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: the app's subclasses give the tab count
 * and a title view per tab; notifyDataSetChanged rebuilds the tabs.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** The title view for tab index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
