package app.myfile;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the fragment's pull-to-refresh, load-more and span-size callbacks. Every callback
 * acts on the fragment it was built with.
 */
public final class MyFileListeners implements V2.d, T0.d, T0.a_2 {

    public final MyFileInnerFragment fragment;

    public MyFileListeners(MyFileInnerFragment fragment) {
        this.fragment = fragment;
    }

    // Pull-to-refresh: reload the first page.
    @Override
    public final void c(SmartRefreshLayout it) {
        int unsetType = MyFileInnerFragment.UNSET_TYPE;
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // true restarts from the first page. The load-more handler below passes false to continue
        // from the current page.
        fragment.loadData(true);
    }

    // Load more: fetch the next page.
    @Override
    public final void a() {
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int unsetType = MyFileInnerFragment.UNSET_TYPE;
        fragment.loadData(false);
    }

    // Items of view type 10 take half a row unless list mode is on.
    @Override
    public final int b(GridLayoutManager gridLayoutManager, int viewType) {
        MyFileInnerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(gridLayoutManager, "<anonymous parameter 0>");
        int unsetType = MyFileInnerFragment.UNSET_TYPE;
        // List mode overrides view type: while it is on, every item spans 2. A null state value
        // fails at the cast and unbox.
        return (((Boolean) fragment.getViewModel().debug.getValue()).booleanValue() || viewType != 10) ? 2 : 1;
    }
}
