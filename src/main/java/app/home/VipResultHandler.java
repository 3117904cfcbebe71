package app.home;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.welveno.cad.ui.home.Home2Fragment;
import com.welveno.cad.ui.vip.VipActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

/**
 * Opens VipActivity only when the returned result is OK and carries a true "result" extra.
 */
public final class VipResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Home2Fragment $homeFragment;
    public Object L$0;

    public VipResultHandler(Home2Fragment home2Fragment, Continuation continuation) {
        super(2, continuation);
        this.$homeFragment = home2Fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The ActivityResult is stored in L$0 for invokeSuspend to read, so invoke must always go
        // through create.
        VipResultHandler vipResultHandler = new VipResultHandler(this.$homeFragment, continuation);
        vipResultHandler.L$0 = obj;
        return vipResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VipResultHandler) create((ActivityResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ActivityResult activityResult = (ActivityResult) this.L$0;
        // -1 is Activity.RESULT_OK. Cancelled results do nothing.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            // A missing intent or a missing extra counts as false.
            if (data != null && data.getBooleanExtra("result", false)) {
                Home2Fragment home2Fragment = this.$homeFragment;
                home2Fragment.startActivity(new Intent(home2Fragment.getActivity(), VipActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
