/* Shim for BaseRecyclerViewAdapterHelper's MultiItemEntity under its short name base.BaseItemEntity: an abstract base whose subclasses give the item type; it is a model.AdItem, so a list of them can carry banner rows. */
package base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItemEntity extends model.AdItem implements MultiItemEntity {
    @Override
    public abstract int getItemType();
}
