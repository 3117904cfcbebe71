/*
 * Coroutine body run for each VIP status value that VipActivity receives. invoke unboxes the
 * Boolean into a fresh instance through create and then runs invokeSuspend. A false value does
 * nothing. A true value marks the cached user info as VIP and writes it back under the store's
 * user-info key. It then enables debug mode on the view model and finishes the activity.
 */
package app.vip;

import kotlin.Unit;

import com.welveno.android.repository.network.api.model.UserInfo;
import com.welveno.cad.ui.vip.VipActivity;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import app.collect.PayViewModelStore;

public final class VipStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the incoming Boolean in create; a null value throws NullPointerException when
     * unboxed.
     */
    public boolean vip;
    public final VipActivity activity;

    public VipStatusContinuation(VipActivity vipActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = vipActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VipStatusContinuation vipStatusContinuation = new VipStatusContinuation(this.activity, continuation);
        vipStatusContinuation.vip = ((Boolean) value).booleanValue();
        return vipStatusContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean isVip = (Boolean) value;
        // Unboxing here rejects a null status before any new instance is created.
        isVip.booleanValue();
        VipStatusContinuation vipStatusContinuation = (VipStatusContinuation) create(isVip, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        vipStatusContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (this.vip) {
            int stable = VipActivity.stable;
            VipActivity vipActivity = this.activity;
            // getUserManager() is cast to PayViewModelStore, so it must be that type when the
            // status is true.
            PayViewModelStore store = (PayViewModelStore) vipActivity.getUserManager();
            UserInfo userInfo = store.getUserInfo();
            // With no cached user info nothing is stored, but debug mode is still set and the
            // activity still finishes.
            if (userInfo != null) {
                userInfo.setVip(true);
                // Writing the updated object back keeps the stored copy in step with the in-memory
                // VIP flag.
                store.storage().putObject(store.userInfoKey, userInfo);
            }
            vipActivity.getViewModel().setDebugMode(true);
            vipActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
