/*
 * Shows a dialog that back presses and outside taps cannot dismiss. It wires its close icon,
 * cancel text and confirm text to VideoUnlockClickListener with tags 0, 1 and 2. Width, gravity
 * and animations are not overridden, so the base dialog's defaults apply. inflateBinding must
 * succeed first, because initView reads the binding it creates.
 */
package com.welveno.cad.dialog;

import app.dialog.VideoUnlockClickListener;
import app.dialog.VipPayAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogVideoUnlock2Binding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;

public final class VideoUnlock2Dialog extends BaseDialogFragment<DialogVideoUnlock2Binding> {
   /**
    * Set once to VipPayAdapterFactory.noOpVideoUnlock2Type and final, so it cannot be replaced per
    * instance.
    */
   public final VipPayAdapterFactory unlockType = VipPayAdapterFactory.noOpVideoUnlock2Type;

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      // Disables dismissal by back press and outside touch, leaving the wired views to close the
      // dialog.
      this.setCancelable(false);
      DialogVideoUnlock2Binding binding = (DialogVideoUnlock2Binding)this.binding;
      Intrinsics.checkNotNull(binding);
      ImageView ivClose = binding.ivClose;
      Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
      // Tags 0, 1 and 2 let the single listener class distinguish close, cancel and confirm.
      ClickBinder.setClickListener(ivClose, new VideoUnlockClickListener(this, 0));
      binding = (DialogVideoUnlock2Binding)this.binding;
      Intrinsics.checkNotNull(binding);
      TextView tvCancel = binding.tvCancel;
      Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
      ClickBinder.setClickListener(tvCancel, new VideoUnlockClickListener(this, 1));
      binding = (DialogVideoUnlock2Binding)this.binding;
      Intrinsics.checkNotNull(binding);
      TextView tvConfirm = binding.tvConfirm;
      Intrinsics.checkNotNullExpressionValue(tvConfirm, "tvConfirm");
      ClickBinder.setClickListener(tvConfirm, new VideoUnlockClickListener(this, 2));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The layout root must be a LinearLayout, because the binding constructor below casts it.
      View root = inflater.inflate(R.layout.dialog_video_unlock_2, null, false);
      // missingId is updated before each lookup so the thrown message names the first view not
      // found.
      int missingId = R.id.iv_close;
      ImageView ivClose = (ImageView)ViewBindings.findChildViewById(root, R.id.iv_close);
      if (ivClose != null) {
         missingId = R.id.tv_cancel;
         TextView tvCancel = (TextView)ViewBindings.findChildViewById(root, R.id.tv_cancel);
         if (tvCancel != null) {
            missingId = R.id.tv_confirm;
            TextView tvConfirm = (TextView)ViewBindings.findChildViewById(root, R.id.tv_confirm);
            if (tvConfirm != null) {
               return new DialogVideoUnlock2Binding((LinearLayout)root, ivClose, tvCancel, tvConfirm);
            }
         }
      }

      // Converts the missing ID to its resource name for the exception text.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
