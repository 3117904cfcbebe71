/*
 * Turns a raw click on a BaseQuickAdapter item into the adapter's item-click or item-child-click
 * callback, using the position read at click time. Id 0 routes to the OnItemChildClickListener and
 * any other id to the OnItemClickListener. Both branches drop the click when the holder has no
 * adapter position or no listener is set.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ViewHolderClickListener implements View.OnClickListener {
    /**
     * 0 selects child-view clicks; every other value is treated as a whole-item click.
     */
    public final int id;
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public ViewHolderClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int id) {
        this.id = id;
        this.viewHolder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder viewHolder = this.viewHolder;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                // The position is read at click time, not bind time, so it reflects inserts or
                // moves since binding. -1 (RecyclerView.NO_POSITION) means the holder is detached
                // or being removed.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemChildClickListener itemChildClickListener = baseQuickAdapter.getOnItemChildClickListener();
                    // The listener is fetched from the adapter on every click, so one set or
                    // cleared after binding takes effect at once.
                    if (itemChildClickListener != null) {
                        itemChildClickListener.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int itemPosition = viewHolder.getBindingAdapterPosition();
                // Same position guard as the child branch; for example, a click on a row being
                // animated out reports -1 and is dropped.
                if (itemPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemClickListener itemClickListener = baseQuickAdapter.getOnItemClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(baseQuickAdapter, view, itemPosition);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
