/*
 * Forwards a long press on a RecyclerView item to the per-type handler of a BaseBinderAdapter (id
 * 0) or a BaseProviderMultiAdapter (any other id). The handler receives the holder, the view, the
 * data item and the current position. Its boolean becomes the long-click result, so true consumes
 * the event. A holder with no adapter position returns false.
 */
package app.adapter;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    /**
     * Also decides which adapter subclass adapter is cast to in onLongClick; a mismatch fails with
     * ClassCastException.
     */
    public final int id;
    public final BaseViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    public ViewHolderLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int id) {
        this.id = id;
        this.viewHolder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int id = this.id;
        BaseViewHolder baseViewHolder = this.viewHolder;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        switch (id) {
            case 0:
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) baseQuickAdapter;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(binderAdapter, "this$0");
                int position = baseViewHolder.getBindingAdapterPosition();
                // The item is fetched from getData() at the current binding position, so the
                // binder gets the data now shown in that row.
                if (position != -1) {
                    return binderAdapter.getItemBinder(baseViewHolder.getItemViewType())
                            .onLongClick(baseViewHolder, view, binderAdapter.getData().get(position), position);
                }
                return false;
            default:
                BaseProviderMultiAdapter providerAdapter = (BaseProviderMultiAdapter) baseQuickAdapter;
                Intrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(providerAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // Returning false tells the view system the long press was not handled.
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                int itemViewType = baseViewHolder.getItemViewType();
                // Providers are keyed by item view type in a SparseArray; requireNonNull turns a
                // missing provider into a NullPointerException.
                BaseItemProvider provider = (BaseItemProvider) ((SparseArray) BinderAdapters.itemProviders(providerAdapter)).get(itemViewType);
                Objects.requireNonNull(provider);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                return provider.onLongClick(baseViewHolder, view, providerAdapter.getData().get(bindingAdapterPosition), bindingAdapterPosition);
        }
    }
}
