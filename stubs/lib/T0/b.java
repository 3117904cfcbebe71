/*
 * Shim for BaseRecyclerViewAdapterHelper's OnItemChildClickListener under its short name T0.b:
 * implementers write a(adapter, view, position); onItemChildClick hands on to it.
 */
package T0;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public interface b extends OnItemChildClickListener {
    void a(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        a(adapter, view, position);
    }
}
