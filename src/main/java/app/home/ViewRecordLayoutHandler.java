/*
 * Supplies the view-record screen's refresh and grid span callbacks, both working through the
 * fragment. A pull to refresh calls the fragment's refreshData. The span lookup returns 2 unless
 * the view model's debug flag is false and the item type is 10, in which case it returns 1.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welveno.cad.ui.home.ViewRecordFragment;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class ViewRecordLayoutHandler implements OnRefreshListener, GridSpanSizeLookup {
    public final ViewRecordFragment fragment;

    public ViewRecordLayoutHandler(ViewRecordFragment viewRecordFragment) {
        this.fragment = viewRecordFragment;
    }

    // Item type 10 takes a single span unless list mode is on
    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int i, int position) {
        ViewRecordFragment viewRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(viewRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(gridLayoutManager, "<anonymous parameter 0>");
        // debug is read from the view model and unboxed, so a null value throws. Example: debug
        // false with type 10 gives 1, debug false with type 0 gives 2, and debug true always gives
        // 2.
        if (((Boolean) viewRecordFragment.getViewModel().debug.getValue()).booleanValue() || i != 10) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        ViewRecordFragment viewRecordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(viewRecordFragment, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Each pull to refresh simply reloads through refreshData, the same call the refresh and
        // search handlers make.
        viewRecordFragment.refreshData();
    }
}
