/*
 * Callback given the BaseQuickAdapter, the clicked item view and its position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
