/*
 * Shim for BaseRecyclerViewAdapterHelper's OnLoadMoreListener under its short name T0.d:
 * implementers write a(); onLoadMore hands on to it.
 */
package T0;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface d extends OnLoadMoreListener {
    void a();

    @Override
    default void onLoadMore() {
        a();
    }
}
