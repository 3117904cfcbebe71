/*
 * Shim for BaseRecyclerViewAdapterHelper's DraggableModule under the name V0.ItemConverter: an
 * adapter that implements it gets the served draggable module.
 */
package V0;

import com.chad.library.adapter.base.module.DraggableModule;

public interface ItemConverter extends DraggableModule {
}
