/*
 * Base class giving each instance its own DataSetObservable for observers.
 */
package app.ui.layout;

import android.database.DataSetObservable;

public abstract class ObservableBase {
    public final DataSetObservable observable = new DataSetObservable();
}
