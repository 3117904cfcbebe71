/*
 * Handles an activity result for the second home screen. create stores the result in vipResult,
 * and invoke runs invokeSuspend on that new instance. When the result is RESULT_OK and its Intent
 * carries a true "result" extra, the fragment starts VipActivity. Any other outcome returns Unit
 * without acting.
 */
package app.home;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.welveno.cad.ui.home.Home2Fragment;
import com.welveno.cad.ui.vip.VipActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class VipResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Home2Fragment homeFragment;
    public Object vipResult;

    public VipResultHandler(Home2Fragment home2Fragment, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = home2Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The ActivityResult is stored in vipResult for invokeSuspend to read, so invoke must always go
        // through create.
        VipResultHandler vipResultHandler = new VipResultHandler(this.homeFragment, continuation);
        vipResultHandler.vipResult = value;
        return vipResultHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((VipResultHandler) create((ActivityResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityResult activityResult = (ActivityResult) this.vipResult;
        // Cancelled results do nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A missing Intent or a missing extra counts as false, so only an explicit true value
            // opens VipActivity.
            if (data != null && data.getBooleanExtra("result", false)) {
                Home2Fragment home2Fragment = this.homeFragment;
                home2Fragment.startActivity(new Intent(home2Fragment.getActivity(), VipActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
