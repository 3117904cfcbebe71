/*
 * Shim for BaseRecyclerViewAdapterHelper's LoadMoreModule under the name V0.MultiItemConverter:
 * an adapter that implements it gets the served load-more module.
 */
package V0;

import com.chad.library.adapter.base.module.LoadMoreModule;

public interface MultiItemConverter extends LoadMoreModule {
}
