/*
 * An immutable row for a multi-type list adapter, which reads getItemType to choose the layout
 * that shows text and spacingAdd.
 */
package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** One row of the privacy dialog's list: its row type (8 or 9), its text and extra line spacing. */
public class PrivacyContentItem implements MultiItemEntity {
    public final int itemType;

    public final CharSequence text;

    /** Extra line spacing in pixels. */
    public final float spacingAdd;

    public PrivacyContentItem(int itemType, CharSequence text, float spacingAdd) {
        this.itemType = itemType;
        this.text = text;
        this.spacingAdd = spacingAdd;
    }

    /**
     * Returns the type fixed at construction, so a row never switches layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
