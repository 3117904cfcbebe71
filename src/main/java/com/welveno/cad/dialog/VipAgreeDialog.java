/*
 * Shows a 290 dp consent prompt whose message is a single tappable member-agreement link. The link
 * URL and colour come from a lazily injected AgreementUrls object. initView, which needs the
 * binding created by inflateBinding, builds that spanned text into tvMsg. It also hooks the left
 * and right buttons to VipAgreeClickAction tags 0 and 1. agreementType starts as
 * DividerStyle.noOpVipAgreeType and, being public and mutable, can be replaced by the caller.
 */
package com.welveno.cad.dialog;

import app.dialog.DividerStyle;
import app.dialog.KoinInjectLazy;
import app.dialog.VipAgreeClickAction;

import app.common.UrlSpanEntity;

import common.AppContext;
import app.util.ClickBinder;
import com.blankj.utilcode.util.SizeUtils;

import app.core.AgreementUrls;

import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.welveno.cad.databinding.DialogVipAgreeBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class VipAgreeDialog extends BaseDialogFragment<DialogVipAgreeBinding> {
   public final Lazy viewModel;
   public Function1 agreementType;

   public VipAgreeDialog() {
      // Resolved through KoinInjectLazy on the first getValue call; SYNCHRONIZED makes concurrent
      // first reads share one instance.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 16));
      // Default agreement callback; it is public and non-final, so a caller may assign another
      // before showing the dialog.
      this.agreementType = DividerStyle.noOpVipAgreeType;
   }

   @Override
   public final int calculateWidth(int screenWidth) {
      // Always 290 dp converted to pixels, whatever screenWidth is passed.
      return SizeUtils.dp2px(290);
   }

   @Override
   public final int getEnterAnimation() {
      // Enter and exit animations and gravity use the base dialog's defaults.
      return defaultEnterAnimation;
   }

   @Override
   public final int getExitAnimation() {
      return defaultExitAnimation;
   }

   @Override
   public final int getGravity() {
      return defaultGravity;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      DialogVipAgreeBinding binding = (DialogVipAgreeBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      // Only vipUrl and themeColor are read from the injected object here.
      AgreementUrls vipUrl = (AgreementUrls)this.viewModel.getValue();
      // One segment: the lead-in text directly followed by the member agreement link. No line
      // break is added, so the link stays on the same line as the lead-in.
      SpannedString spanned = AppContext.buildSpannedText(new UrlSpanEntity[]{
         new UrlSpanEntity(
            "我已阅读并同意", "《会员协议》", vipUrl.vipUrl, ClickBinder.resolveColor(vipUrl.themeColor), "会员协议"
         )
      });
      binding.tvMsg.setText(spanned);
      DialogVipAgreeBinding msgBinding = (DialogVipAgreeBinding)this.binding;
      Intrinsics.checkNotNull(msgBinding);
      // A highlight colour of 0 is transparent, so no tint stays on the link after a tap.
      msgBinding.tvMsg.setHighlightColor(0);
      DialogVipAgreeBinding touchBinding = (DialogVipAgreeBinding)this.binding;
      Intrinsics.checkNotNull(touchBinding);
      // Without this movement method the link span would ignore taps.
      touchBinding.tvMsg.setMovementMethodDefault();
      DialogVipAgreeBinding buttonBinding = (DialogVipAgreeBinding)this.binding;
      Intrinsics.checkNotNull(buttonBinding);
      QMUIRoundButton btnLeft = buttonBinding.btnLeft;
      Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
      // Tag 0 marks the left button and tag 1 the right, for the shared action class.
      ClickBinder.setClickListener(btnLeft, new VipAgreeClickAction(this, 0));
      buttonBinding = (DialogVipAgreeBinding)this.binding;
      Intrinsics.checkNotNull(buttonBinding);
      QMUIRoundButton btnRight = buttonBinding.btnRight;
      Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
      ClickBinder.setClickListener(btnRight, new VipAgreeClickAction(this, 1));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the root must be a ConstraintLayout for the cast below.
      View root = inflater.inflate(R.layout.dialog_vip_agree, null, false);
      // missingId follows each lookup so the exception reports the first absent view.
      int missingId = R.id.btn_left;
      QMUIRoundButton btnLeft = (QMUIRoundButton)ViewBindings.findChildViewById(root, R.id.btn_left);
      if (btnLeft != null) {
         missingId = R.id.btn_right;
         QMUIRoundButton btnRight = (QMUIRoundButton)ViewBindings.findChildViewById(root, R.id.btn_right);
         if (btnRight != null) {
            missingId = R.id.ll_content;
            QMUIRoundLinearLayout llContent = (QMUIRoundLinearLayout)ViewBindings.findChildViewById(root, R.id.ll_content);
            if (llContent != null) {
               missingId = R.id.tv_msg;
               QMUISpanTouchFixTextView tvMsg = (QMUISpanTouchFixTextView)ViewBindings.findChildViewById(root, R.id.tv_msg);
               if (tvMsg != null) {
                  missingId = R.id.tv_title;
                  TextView tvTitle = (TextView)ViewBindings.findChildViewById(root, R.id.tv_title);
                  // tv_title and ll_content are required to exist but are not stored in the
                  // binding.
                  if (tvTitle != null) {
                     return new DialogVipAgreeBinding((ConstraintLayout)root, btnLeft, btnRight, tvMsg);
                  }
               }
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
