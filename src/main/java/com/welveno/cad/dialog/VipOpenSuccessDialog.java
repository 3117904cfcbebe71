/*
 * Shows a non-cancellable success dialog with an OK button wired to VipOpenSuccessCallback tag 0.
 * initView also starts a countdown flow: values are produced on the Default dispatcher and handed
 * one by one to VipOpenSuccessCallback tag 1 on the main thread. The flow is wrapped in
 * HandledFlow with ErrorHandlerContinuation and launched in the fragment's lifecycleScope, so it
 * stops when that scope is cancelled.
 */
package com.welveno.cad.dialog;

import flows.HandledFlow;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.dialog.VipOpenSuccessCallback;
import app.dialog.VipPayAdapterFactory;

import app.util.ClickBinder;

import app.core.AppUtils;
import viewmodel.RequestLambda;
import app.core.ErrorHandlerContinuation;
import app.core.IntCallbackContinuation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welveno.cad.databinding.DialogVipOpenSuccessBinding;
import com.welveno.cad.ui.BaseDialogFragment;
import com.ddx.cadpicbutler.R;

import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class VipOpenSuccessDialog extends BaseDialogFragment<DialogVipOpenSuccessBinding> {
   public static final int DEFAULT_VALUE;
   public final Function0 openSuccessType;

   static {
      // DEFAULT_VALUE is fixed at 0 when the class loads.
      DEFAULT_VALUE = 0;
   }

   public VipOpenSuccessDialog() {
      // Assigned once from VipPayAdapterFactory.noOpOpenSuccessType; the field is final.
      this.openSuccessType = VipPayAdapterFactory.noOpOpenSuccessType;
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void initView() {
      // Back press and outside taps cannot close this dialog.
      this.setCancelable(false);
      DialogVipOpenSuccessBinding binding = (DialogVipOpenSuccessBinding)this.binding;
      Intrinsics.checkNotNull(binding);
      TextView btnOk = binding.btnOk;
      Intrinsics.checkNotNullExpressionValue(btnOk, "btnOk");
      ClickBinder.setClickListener(btnOk, new VipOpenSuccessCallback(this, 0));
      SimpleDateFormat dateFormat = AppUtils.dotDateFormat;
      // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, which cancels the
      // countdown with it.
      LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
      VipOpenSuccessCallback countdownCallback = new VipOpenSuccessCallback(this, 1);
      Intrinsics.checkNotNullParameter(lifecycleScope, "scope");
      // countdown from 3, emitted off the main thread and delivered on the main thread
      RequestLambda emitter = new RequestLambda(3, null);
      // flowOn changes only the upstream context, so just the emitter runs on the Default
      // dispatcher.
      Flow countdownFlow = FlowKt.flowOn(FlowKt.flow(emitter), Dispatchers.getDefault());
      IntCallbackContinuation onTick = new IntCallbackContinuation(countdownCallback, null);
      // onEach sits upstream of the Main flowOn, so each tick reaches the callback on the main
      // thread where it can touch views. Moving onEach after this flowOn would run it wherever the
      // flow is collected.
      Flow mainFlow = FlowKt.flowOn(FlowKt.onEach(countdownFlow, onTick), Dispatchers.getMain());
      ErrorHandlerContinuation onError = new ErrorHandlerContinuation(0, null);
      // Pairs the main-thread flow with the ErrorHandlerContinuation built just above.
      HandledFlow safeFlow = new HandledFlow(mainFlow, onError);
      // launchIn returns immediately without keeping the Job, so the countdown ends only when it
      // completes or when lifecycleScope is cancelled.
      FlowKt.launchIn(safeFlow, lifecycleScope);
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated without a parent; the root must be a ConstraintLayout for the binding cast.
      View root = inflater.inflate(R.layout.dialog_vip_open_success, null, false);
      // missingId tracks each lookup so the thrown message names the first view that is absent.
      int missingId = R.id.btn_ok;
      TextView btnOk = (TextView)ViewBindings.findChildViewById(root, R.id.btn_ok);
      if (btnOk != null) {
         missingId = R.id.iv_image;
         if ((ImageView)ViewBindings.findChildViewById(root, R.id.iv_image) != null) {
            missingId = R.id.tv_content;
            if ((TextView)ViewBindings.findChildViewById(root, R.id.tv_content) != null) {
               // iv_image and tv_content are only checked for presence; the binding keeps btnOk
               // and the root.
               return new DialogVipOpenSuccessBinding(btnOk, (ConstraintLayout)root);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
