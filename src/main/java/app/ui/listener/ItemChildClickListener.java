/*
 * Callback given the BaseQuickAdapter, the clicked child view and its adapter position.
 */
package app.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
