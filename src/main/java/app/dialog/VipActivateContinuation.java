/*
 * Suspend lambda that runs with the Boolean answer from the VIP dialog. When the answer is true,
 * it marks the stored user as VIP and writes the user back under the store's userInfoKey. It also
 * sets the AppState.isVip flag and calls setDebugMode(true) on the agreement view model. Finally
 * it reports false through getOnResult and then dismisses the dialog.
 */
package app.dialog;

import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.cad.dialog.OpenVipDialog;

import app.collect.PayViewModelStore;
import app.core.MainViewModel;
import ad.AppState;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VipActivateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final OpenVipDialog this$0;

    public VipActivateContinuation(OpenVipDialog openVipDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = openVipDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VipActivateContinuation vipActivateContinuation = new VipActivateContinuation(this.this$0, continuation);
        vipActivateContinuation.Z$0 = ((Boolean) obj).booleanValue();
        return vipActivateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((VipActivateContinuation) create(Boolean.valueOf(bool.booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A false answer changes no state and keeps the dialog open.
        if (this.Z$0) {
            int code = OpenVipDialog.DEFAULT_CODE;
            OpenVipDialog openVipDialog = this.this$0;
            PayViewModelStore settingsHolder = openVipDialog.getUserState();
            UserInfo userInfo = settingsHolder.getUserInfo();
            // Mark the stored user as VIP and persist it
            if (userInfo != null) {
                userInfo.setVip(true);
                // The changed user object is written back so that the VIP flag is persisted.
                settingsHolder.storage().putObject(settingsHolder.userInfoKey, userInfo);
            }
            // Set even when there is no stored user, so the flag can be true with nothing
            // persisted.
            AppState.isVip = true;
            openVipDialog.getAgreementViewModel().setDebugMode(true);
            // The result callback runs before dismissal and receives false.
            openVipDialog.getOnResult().invoke(Boolean.FALSE);
            openVipDialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
