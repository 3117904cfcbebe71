/*
 * One object serves as the refresh listener, the load-more listener and the grid span lookup for
 * the fragment's list. Refresh calls loadData(true) and load-more calls loadData(false), while the
 * span lookup reads the view model's debug flag on every call.
 */
package app.myfile;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class MyFileListeners implements OnRefreshListener, OnLoadMoreListener, GridSpanSizeLookup {

    public final MyFileInnerFragment fragment;

    public MyFileListeners(MyFileInnerFragment fragment) {
        this.fragment = fragment;
    }

    // Pull-to-refresh: reload the first page.
    @Override
    public final void onRefresh(RefreshLayout it) {
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.loadData(true);
    }

    // Load more: fetch the next page.
    @Override
    public final void onLoadMore() {
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.loadData(false);
    }

    // Items of view type 10 take half a row unless list mode is on.
    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(gridLayoutManager, "<anonymous parameter 0>");
        // Worked cases: debug false and view type 10 gives 1; debug false and type 0 gives 2;
        // debug true gives 2 for every type. The flag's value must be a non-null Boolean for the
        // unboxing here.
        return (((Boolean) fragment.getViewModel().debug.getValue()).booleanValue() || viewType != 10) ? 2 : 1;
    }
}
