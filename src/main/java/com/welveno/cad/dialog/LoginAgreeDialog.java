/*
 * Shows a fixed-width consent prompt whose message holds two tappable links, a user agreement and
 * a privacy policy. The link URLs and link colour come from a lazily injected AgreementUrls
 * object. inflateBinding checks the layout and builds the binding that initView then reads.
 * initView asserts the binding is non-null, so it must run after inflation. It writes the spanned
 * message into tvMsg and hooks both buttons to LoginAgreeClickHandler, tagged 0 for the left
 * button and 1 for the right.
 */
package com.welveno.cad.dialog;

import app.dialog.DividerStyle;
import app.dialog.KoinInjectLazy;
import app.dialog.LoginAgreeClickHandler;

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

import com.welveno.cad.databinding.DialogLoginAgreeBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;

public final class LoginAgreeDialog extends BaseDialogFragment<DialogLoginAgreeBinding> {
   public final Lazy viewModel;
   public Function1 agreementType;

   public LoginAgreeDialog() {
      // Resolved on the first getValue call and cached after that; SYNCHRONIZED makes concurrent
      // first reads share one instance.
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 6));
      // Starts as DividerStyle.noOpLoginAgreeType; the field is public and mutable, so a caller
      // can swap it before the dialog is shown.
      this.agreementType = DividerStyle.noOpLoginAgreeType;
   }

   @Override
   public final int calculateWidth(int screenWidth) {
      // screenWidth is ignored and the width is always 290 dp in pixels, e.g. 870 px on a
      // density-3 screen.
      return SizeUtils.dp2px(290);
   }

   @Override
   public final int getEnterAnimation() {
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
      DialogLoginAgreeBinding binding = (DialogLoginAgreeBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      AgreementUrls urls = (AgreementUrls)this.viewModel.getValue();
      UrlSpanEntity userText = new UrlSpanEntity(
         "我已阅读并同意", "《用户协议》", urls.serviceUrl, ClickBinder.resolveColor(urls.themeColor), "用户协议"
      );
      // Appends a line break to the lead-in text so that the first link begins on the second line
      // of the message.
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append(userText.normalTextBefore);
      stringBuilder.append("\n");
      String textBefore = stringBuilder.toString();
      // Guards the setter contract that normalTextBefore is non-null before the rebuilt text is
      // stored.
      Intrinsics.checkNotNullParameter(textBefore, "<set-?>");
      userText.normalTextBefore = textBefore;
      // Returns the instance already cached by the lazy, so both segments use the same URLs and
      // colour.
      urls = (AgreementUrls)this.viewModel.getValue();
      // Segments are joined in array order: lead-in and user agreement link, then "与" and the
      // privacy policy link.
      SpannedString spanned = AppContext.buildSpannedText(new UrlSpanEntity[]{
         userText, new UrlSpanEntity("与", "《隐私政策》", urls.policyUrl, ClickBinder.resolveColor(urls.themeColor), "隐私政策")
      });
      binding.tvMsg.setText(spanned);
      DialogLoginAgreeBinding msgBinding = (DialogLoginAgreeBinding)this.binding;
      Intrinsics.checkNotNull(msgBinding);
      // A highlight colour of 0 is transparent, so tapping a link leaves no selection tint behind.
      msgBinding.tvMsg.setHighlightColor(0);
      DialogLoginAgreeBinding touchBinding = (DialogLoginAgreeBinding)this.binding;
      Intrinsics.checkNotNull(touchBinding);
      // Without a movement method the link spans would not receive taps.
      touchBinding.tvMsg.setMovementMethodDefault();
      DialogLoginAgreeBinding buttonBinding = (DialogLoginAgreeBinding)this.binding;
      Intrinsics.checkNotNull(buttonBinding);
      QMUIRoundButton btnLeft = buttonBinding.btnLeft;
      Intrinsics.checkNotNullExpressionValue(btnLeft, "btnLeft");
      // The tag argument lets one handler class tell the two buttons apart.
      ClickBinder.setClickListener(btnLeft, new LoginAgreeClickHandler(this, 0));
      buttonBinding = (DialogLoginAgreeBinding)this.binding;
      Intrinsics.checkNotNull(buttonBinding);
      QMUIRoundButton btnRight = buttonBinding.btnRight;
      Intrinsics.checkNotNullExpressionValue(btnRight, "btnRight");
      ClickBinder.setClickListener(btnRight, new LoginAgreeClickHandler(this, 1));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the base dialog places the root view itself.
      View root = inflater.inflate(R.layout.dialog_login_agree, null, false);
      // missingId always holds the ID currently being checked, so the exception below names the
      // first view that is absent.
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
                  // ll_content and tv_title must exist for the binding to be built, but only the
                  // root, the two buttons and tvMsg are stored.
                  if (tvTitle != null) {
                     return new DialogLoginAgreeBinding((ConstraintLayout)root, btnLeft, btnRight, tvMsg);
                  }
               }
            }
         }
      }

      // Turns the numeric ID into its resource name so the failure message is readable.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
