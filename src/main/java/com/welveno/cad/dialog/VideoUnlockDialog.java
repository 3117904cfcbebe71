/*
 * Shows a non-cancellable 290 dp dialog whose close icon, left button and right row call
 * VideoUnlockClickAction with tags 0, 1 and 2. inflateBinding confirms that ten views exist in the
 * layout but keeps only four of them in the binding: the root, btnLeft, ivClose and llRight.
 * initView then reads those fields to attach the click handlers.
 */
package com.welveno.cad.dialog;

import app.dialog.VideoUnlockClickAction;
import app.dialog.VipPayAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogVideoUnlockBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class VideoUnlockDialog extends BaseDialogFragment<DialogVideoUnlockBinding> {
   /**
    * Fixed at construction to VipPayAdapterFactory.noOpVideoUnlockType and cannot be reassigned.
    */
   public final VipPayAdapterFactory unlockType = VipPayAdapterFactory.noOpVideoUnlockType;

   @Override
   public final int calculateWidth(int screenWidth) {
      // screenWidth is ignored; 290 dp is converted to pixels, e.g. 580 px at density 2.
      return SizeUtils.dp2px(290);
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      // Back press and outside taps no longer dismiss the dialog.
      this.setCancelable(false);
      DialogVideoUnlockBinding binding = (DialogVideoUnlockBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      ImageView ivClose = binding.ivClose;
      Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
      ClickBinder.setClickListener(ivClose, new VideoUnlockClickAction(this, 0));
      binding = (DialogVideoUnlockBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      QMUIRoundButton btnLeft = binding.btnLeft;
      Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
      ClickBinder.setClickListener(btnLeft, new VideoUnlockClickAction(this, 1));
      binding = (DialogVideoUnlockBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      QMUIRoundLinearLayout llRight = binding.llRight;
      Intrinsics.checkNotNullExpressionValue(llRight, "llRight");
      // The whole llRight container takes the tap, so its child images and text act as one button.
      ClickBinder.setClickListener(llRight, new VideoUnlockClickAction(this, 2));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.dialog_video_unlock, null, false);
      // Lookups run in a fixed order and stop at the first null, so the exception names only that
      // first missing view.
      int missingId = R.id.btn_left;
      QMUIRoundButton btnLeft = (QMUIRoundButton)ViewBindings.findChildViewById(root, R.id.btn_left);
      if (btnLeft != null) {
         missingId = R.id.btn_right;
         // btn_right, cl_container, divider, iv_right_1, iv_right_2, ll_content and tv_title are
         // checked for presence only and are not passed to the binding.
         if ((TextView)ViewBindings.findChildViewById(root, R.id.btn_right) != null) {
            missingId = R.id.cl_container;
            if ((ConstraintLayout)ViewBindings.findChildViewById(root, R.id.cl_container) != null) {
               missingId = R.id.divider;
               if (ViewBindings.findChildViewById(root, R.id.divider) != null) {
                  missingId = R.id.iv_close;
                  ImageView ivClose = (ImageView)ViewBindings.findChildViewById(root, R.id.iv_close);
                  if (ivClose != null) {
                     missingId = R.id.iv_right_1;
                     if ((ImageView)ViewBindings.findChildViewById(root, R.id.iv_right_1) != null) {
                        missingId = R.id.iv_right_2;
                        if ((ImageView)ViewBindings.findChildViewById(root, R.id.iv_right_2) != null) {
                           missingId = R.id.ll_content;
                           if ((QMUIRoundLinearLayout)ViewBindings.findChildViewById(root, R.id.ll_content) != null) {
                              missingId = R.id.ll_right;
                              QMUIRoundLinearLayout llRight = (QMUIRoundLinearLayout)ViewBindings.findChildViewById(
                                 root, R.id.ll_right
                              );
                              if (llRight != null) {
                                 missingId = R.id.tv_title;
                                 if ((TextView)ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                                    // The root is cast to ConstraintLayout, so the layout's
                                    // top-level element must be that type.
                                    return new DialogVideoUnlockBinding((ConstraintLayout)root, btnLeft, ivClose, llRight);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Builds the error from the resource name of whichever ID failed the lookup.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
