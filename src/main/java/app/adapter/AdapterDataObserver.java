/*
 * Keeps a NavigatorHelper's item count in step with the adapter it observes. When the data set
 * changes, the count is reset from the navigator's title list, the stored deselected-item and
 * leave-percent records are cleared, and the owning controller refreshes. Invalidation is ignored.
 */
package app.adapter;

import common.IndicatorNavigatorAdapter;
import net.lucode.hackware.magicindicator.NavigatorHelper;

import android.database.DataSetObserver;

import java.util.List;

public final class AdapterDataObserver extends DataSetObserver {
    public final AdapterController owner;

    public AdapterDataObserver(AdapterController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onInvalidated() {

    }

    @Override
    public final void onChanged() {
        AdapterController controller = owner;
        NavigatorHelper state = controller.state;
        IndicatorNavigatorAdapter navigator = (IndicatorNavigatorAdapter) controller.navigator;
        int kind = navigator.kind;
        List items = navigator.titles;
        int size;
        // Both branches take the title list's size, so kind does not change the count.
        switch (kind) {
            case 0:
                size = items.size();
                break;
            default:
                size = items.size();
                break;
        }
        // The records are cleared after the count is set so none stay tied to positions that may
        // no longer exist.
        state.mTotalCount = size;
        (state.mDeselectedItems).clear();
        (state.mLeavedPercents).clear();
        controller.refresh();
    }


}
