/*
 * Returns an int span size for the item at a position in a GridLayoutManager.
 */
package app.ui.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeProvider {
    int getSpanSize(GridLayoutManager gridLayoutManager, int position);
}
