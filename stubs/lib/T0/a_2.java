/*
 * Shim for BaseRecyclerViewAdapterHelper's GridSpanSizeLookup under its short name T0.a_2:
 * implementers write b(layoutManager, viewType); getSpanSize hands on to it.
 */
package T0;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;

public interface a_2 extends GridSpanSizeLookup {
    int b(GridLayoutManager layoutManager, int viewType);

    @Override
    default int getSpanSize(GridLayoutManager layoutManager, int viewType, int position) {
        return b(layoutManager, viewType);
    }
}
