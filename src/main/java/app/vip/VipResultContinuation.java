/*
 * Coroutine body that handles a result returned to VipActivity from a launched activity. create
 * stores the ActivityResult in a fresh instance, and invoke runs that instance at once.
 * invokeSuspend acts only on RESULT_OK: a true "result" extra refreshes the pay button and calls
 * onSubmitClick. User info is refreshed for every OK result.
 */
package app.vip;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;

import com.welveno.cad.ui.vip.VipActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class VipResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to ActivityResult, so it must be filled before
     * the body runs.
     */
    public Object activityResult;
    public final VipActivity activity;

    public VipResultContinuation(VipActivity vipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VipResultContinuation vipResultContinuation = new VipResultContinuation(this.activity, continuation);
        vipResultContinuation.activityResult = value;
        return vipResultContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VipResultContinuation) create((ActivityResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ActivityResult activityResult = (ActivityResult) this.activityResult;
        // -1 is Activity.RESULT_OK; cancelled and other codes leave the screen untouched.
        if (activityResult.getResultCode() == -1) {
            VipActivity vipActivity = this.activity;
            Intent data = activityResult.getData();
            // A missing intent or missing extra counts as false, so only an explicit true triggers
            // the submit.
            if (data != null && data.getBooleanExtra("result", false)) {
                vipActivity.updatePayButton();
                vipActivity.onSubmitClick();
            }
            int stable = VipActivity.stable;
            vipActivity.updateUserInfo();
        }
        return Unit.INSTANCE;
    }
}
