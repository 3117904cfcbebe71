/*
 * Shim for BaseRecyclerViewAdapterHelper's OnItemClickListener under its short name T0.c:
 * implementers write b(adapter, view, position); onItemClick hands on to it.
 */
package T0;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public interface c extends OnItemClickListener {
    void b(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        b(adapter, view, position);
    }
}
