/*
 * Passes the row type and text to PrivacyContentItem, with the third argument fixed at 0f.
 */
package app.dialog.item;

import app.model.PrivacyContentItem;

/** A privacy-dialog row built from a row type and its text, with no extra line spacing. */
public final class PrivacyItem extends PrivacyContentItem {
    public PrivacyItem(int itemType, CharSequence text) {
        super(itemType, text, 0f);
    }
}
