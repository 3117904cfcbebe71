/*
 * Coroutine block that shows a loading dialog through an activity's support FragmentManager.
 * create copies the captured dialog and activity into a new instance, and invoke runs that
 * instance's body right away. The body has no suspension point, so the call finishes before invoke
 * returns Unit.
 */
package app.file;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.welveno.cad.dialog.LoadingDialogFragment;
import com.welveno.cad.ui.BaseDialogFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoadingDialogFragment fragment;
    public final AppCompatActivity activity;

    public LoadingDialogShower(LoadingDialogFragment loadingDialogFragment, AppCompatActivity appCompatActivity, Continuation completion) {
        super(2, completion);
        this.fragment = loadingDialogFragment;
        this.activity = appCompatActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadingDialogShower(fragment, activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The incoming value is not kept; only the continuation is passed on.
        LoadingDialogShower loadingDialogShower = (LoadingDialogShower) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingDialogShower.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any dialog work.
        ResultKt.throwOnFailure(result);
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Throws with this message if the activity returns no manager.
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Shown with null arguments.
        fragment.showWithArguments(supportFragmentManager, null);
        return Unit.INSTANCE;
    }
}
