/*
 * Binds PrivacyContentItem rows into a list, picking one of two layouts by itemType: 8 uses
 * item_privacy_content_type_0 and 9 uses item_privacy_content_type_1. Both branches fill
 * tv_content the same way, with the item's text, link-capable touch handling and extra line
 * spacing.
 */
package com.welveno.cad.dialog;

import kotlin.jvm.internal.Intrinsics;

import app.model.PrivacyContentItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class PrivacyDialogAdapter extends BaseMultiItemQuickAdapter<PrivacyContentItem, BaseViewHolder> {
   public PrivacyDialogAdapter() {
      // No data list is passed here, so items must be supplied to the adapter afterwards.
      super(null);
      this.addItemType(8, R.layout.item_privacy_content_type_0);
      this.addItemType(9, R.layout.item_privacy_content_type_1);
   }

   @Override
   public final void convert(BaseViewHolder holder, PrivacyContentItem o) {
      PrivacyContentItem item = (PrivacyContentItem)o;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      float spacingAdd = item.spacingAdd;
      CharSequence text = item.text;
      int itemType = item.itemType;
      // Item types other than 8 and 9 have no registered layout, and convert returns without
      // binding anything.
      if (itemType != 8) {
         if (itemType != 9) {
            return;
         }

         QMUISpanTouchFixTextView contentView = (QMUISpanTouchFixTextView)holder.getView(R.id.tv_content);
         contentView.setMovementMethodDefault();
         contentView.setText(text);
         // spacingAdd is added in pixels between lines with a multiplier of 1.0, e.g. 4.0 adds 4
         // px of space per line.
         contentView.setLineSpacing(spacingAdd, 1.0F);
      } else {
         QMUISpanTouchFixTextView contentView = (QMUISpanTouchFixTextView)holder.getView(R.id.tv_content);
         contentView.setMovementMethodDefault();
         contentView.setText(text);
         contentView.setLineSpacing(spacingAdd, 1.0F);
      }
   }
}
