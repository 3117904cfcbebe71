/*
 * Acts as the DiffUtil item callback for a binder adapter that holds items of mixed classes. Each
 * comparison goes to the per-class callback that BinderAdapters.diffCallbacks returns for the
 * adapter. Each method first checks that the old and new items have exactly the same runtime
 * class. Only then does it look up a class-specific callback; otherwise it falls back to a fixed
 * default.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BinderDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Adapter whose class-to-callback map is queried again on every comparison.
     */
    public final BaseBinderAdapter adapter;

    public BinderDiffCallback(BaseBinderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents are compared through a registered callback only when both items share a class;
        // differing classes, or a class with no callback, report true.
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) BinderAdapters.diffCallbacks(this.adapter).get(oldItem.getClass());
            return itemCallback != null ? itemCallback.areContentsTheSame(oldItem, newItem) : true;
        }
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Falls back to equals via Intrinsics.areEqual both when the classes differ and when the
        // shared class has no registered callback.
        if (Intrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) BinderAdapters.diffCallbacks(this.adapter).get(oldItem.getClass());
            return itemCallback != null ? itemCallback.areItemsTheSame(oldItem, newItem) : Intrinsics.areEqual(oldItem, newItem);
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object oldItem, Object newItem) {
        DiffUtil.ItemCallback itemCallback;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Returns null, meaning no partial payload, unless both items share a class with a
        // registered callback; that callback then supplies the payload.
        return (!Intrinsics.areEqual(oldItem.getClass(), newItem.getClass()) || (itemCallback = (DiffUtil.ItemCallback) BinderAdapters.diffCallbacks(this.adapter).get(oldItem.getClass())) == null) ? null : itemCallback.getChangePayload(oldItem, newItem);
    }
}
