/*
 * Reads private state out of the adapter library's base classes by reflection on field names. If a
 * field is renamed or missing, the call fails with an IllegalStateException that wraps the
 * reflective error.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import android.util.SparseArray;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import kotlin.Lazy;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * What the adapter listeners here read from the served adapters, which keep it to themselves: a
 * BaseBinderAdapter's item callbacks per item class (classDiffMap), and a
 * BaseProviderMultiAdapter's item providers per view type (mItemProviders).
 */
final class BinderAdapters {
    private BinderAdapters() {
    }

    @SuppressWarnings("unchecked")
    static Map<Class<?>, DiffUtil.ItemCallback<Object>> diffCallbacks(BaseBinderAdapter adapter) {
        try {
            Field field = BaseBinderAdapter.class.getDeclaredField("classDiffMap");
            field.setAccessible(true);
            // Returns the adapter's own map object, so changes made through it affect the adapter.
            return (Map<Class<?>, DiffUtil.ItemCallback<Object>>) field.get(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static SparseArray<?> itemProviders(BaseProviderMultiAdapter<?> adapter) {
        try {
            // mItemProviders$delegate is the backing field Kotlin generates for a by-lazy
            // property. Reading it yields the Lazy, and getValue builds the providers if they are
            // not built yet.
            Field field = BaseProviderMultiAdapter.class.getDeclaredField("mItemProviders$delegate");
            field.setAccessible(true);
            return (SparseArray<?>) ((Lazy<?>) field.get(adapter)).getValue();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
