/*
 * One-shot coroutine body that reacts to a Boolean. On true it copies the VIP and login state from
 * the settings holder into the activity's view model and then closes the activity. invoke unboxes
 * the argument, create builds a fresh instance holding it, and invokeSuspend does the work without
 * suspending, so each call finishes in one step.
 */
package app.ui.mine;

import com.welveno.cad.ui.mine.AccountSettingActivity;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.collect.PayViewModelStore;
import app.collect.SettingsHolder;

import kotlin.ResultKt;

public final class AccountSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final AccountSettingActivity activity;

    public AccountSettingCoroutine(AccountSettingActivity accountSettingActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = accountSettingActivity;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((AccountSettingCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        AccountSettingCoroutine accountSettingCoroutine = new AccountSettingCoroutine(this.activity, continuation);
        // The flag is stored on the new instance, and invokeSuspend reads it from there.
        accountSettingCoroutine.value = ((Boolean) arg).booleanValue();
        return accountSettingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure.
        ResultKt.throwOnFailure(result);
        if (this.value) {
            AccountSettingActivity accountSettingActivity = this.activity;
            // isVip() feeds setDebugMode and isLoggedIn() feeds setLoading, and both are set
            // before finish() closes the activity.
            accountSettingActivity.getViewModel().setDebugMode(((PayViewModelStore) ((SettingsHolder) accountSettingActivity.lazyHelper.getValue())).isVip());
            accountSettingActivity.getViewModel().setLoading(((PayViewModelStore) ((SettingsHolder) accountSettingActivity.lazyHelper.getValue())).isLoggedIn());
            accountSettingActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
