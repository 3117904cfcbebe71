/*
 * Shows a full-width share sheet anchored to the bottom of the screen, with bottom-sheet enter and
 * exit animations. initView reads "url" and "desc" from the fragment arguments into fields,
 * falling back to "" when the arguments or a key are absent. It then hooks the close icon to
 * ShareClickListener tag 0 and the WeChat label to tag 1, and those handlers see this dialog's
 * fields. getShowAction returns the inherited showAction value captured when the dialog was
 * constructed.
 */
package com.welveno.cad.dialog;

import app.dialog.KoinInjectLazy;
import app.dialog.ShareClickListener;

import file.WindowAction;

import common.AppContext;
import app.util.ClickBinder;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.welveno.cad.databinding.DialogShareBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class ShareDialog extends BaseDialogFragment<DialogShareBinding> {
   /**
    * Resolved through KoinInjectLazy on the first getValue call; SYNCHRONIZED keeps concurrent
    * first reads on one instance.
    */
   public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjectLazy(this, 15));
   public String url;
   public String desc;
   public final WindowAction shareHelper;

   public ShareDialog() {
      // Empty defaults keep url and desc non-null before initView fills them from the arguments.
      this.url = "";
      this.desc = "";
      // Captures the inherited showAction at construction time; later changes to showAction are
      // not reflected here.
      this.shareHelper = showAction;
   }

   @Override
   public final int calculateWidth(int screenWidth) {
      // Uses the whole screen width passed in, unlike the fixed 290 dp dialogs.
      return screenWidth;
   }

   @Override
   public final int getEnterAnimation() {
      return R.style.DialogEnterBottomSheet;
   }

   @Override
   public final int getExitAnimation() {
      return R.style.DialogExitBottomSheet;
   }

   @Override
   public final int getGravity() {
      // 80 equals Android's Gravity.BOTTOM, which pins the sheet to the bottom edge.
      return 80;
   }

   @Override
   public final Function0 getShowAction() {
      return this.shareHelper;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      String value = null;
      // Without arguments, or without a "url" key, value stays null and falls back to "" below.
      BaseBundle arguments = this.getArguments();
      if (arguments != null) {
         value = arguments.getString("url");
      }

      String desc = "";
      if (value == null) {
         value = "";
      }

      this.url = value;
      // Arguments are read again for "desc"; a null result also leaves desc as "".
      arguments = this.getArguments();
      if (arguments != null) {
         value = arguments.getString("desc");
      } else {
         value = null;
      }

      if (value != null) {
         desc = value;
      }

      this.desc = desc;
      DialogShareBinding binding = (DialogShareBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      ImageView ivClose = binding.ivClose;
      Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
      // Tag 0 goes to the close icon and tag 1 to the WeChat label, so one listener class tells
      // them apart.
      ClickBinder.setClickListener(ivClose, new ShareClickListener(this, 0));
      binding = (DialogShareBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      TextView tvWechat = binding.tvWechat;
      Intrinsics.checkNotNullExpressionValue(tvWechat, "tvWechat");
      ClickBinder.setClickListener(tvWechat, new ShareClickListener(this, 1));
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the root must be a RelativeLayout for the cast below.
      View root = inflater.inflate(R.layout.dialog_share, null, false);
      // missingId tracks the view being checked so the exception names the first one that is
      // absent.
      int missingId = R.id.iv_close;
      ImageView ivClose = (ImageView)ViewBindings.findChildViewById(root, R.id.iv_close);
      if (ivClose != null) {
         missingId = R.id.tv_wechat;
         TextView tvWechat = (TextView)ViewBindings.findChildViewById(root, R.id.tv_wechat);
         if (tvWechat != null) {
            return new DialogShareBinding((RelativeLayout)root, ivClose, tvWechat);
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
