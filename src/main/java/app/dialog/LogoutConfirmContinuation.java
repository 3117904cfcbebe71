/*
 * Suspend lambda that runs with the Boolean answer from the logout confirmation dialog. When the
 * answer is true, it pushes isVip into MainViewModel's setDebugMode and isLoggedIn into its
 * setLoading. Both values are read from the PayViewModelStore held by lazySecondArg, and
 * MainViewModel comes from lazyFirstArg. It then dismisses the dialog and reports true through
 * getOnResult.
 */
package app.dialog;

import app.collect.PayViewModelStore;
import app.core.MainViewModel;
import kotlin.ResultKt;

import com.welveno.cad.dialog.LogoutConfirmDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogoutConfirmContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final LogoutConfirmDialog this$0;

    public LogoutConfirmContinuation(LogoutConfirmDialog logoutConfirmDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = logoutConfirmDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LogoutConfirmContinuation logoutConfirmContinuation = new LogoutConfirmContinuation(this.this$0, continuation);
        // Each create call stores the Boolean answer for that run.
        logoutConfirmContinuation.Z$0 = ((Boolean) value).booleanValue();
        return logoutConfirmContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        return ((LogoutConfirmContinuation) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Declining leaves both view models untouched and the dialog showing.
        if (this.Z$0) {
            LogoutConfirmDialog logoutConfirmDialog = this.this$0;
            ((MainViewModel) logoutConfirmDialog.lazyFirstArg.getValue()).setDebugMode(((PayViewModelStore) logoutConfirmDialog.lazySecondArg.getValue()).isVip());
            ((MainViewModel) logoutConfirmDialog.lazyFirstArg.getValue()).setLoading(((PayViewModelStore) logoutConfirmDialog.lazySecondArg.getValue()).isLoggedIn());
            // The dialog is dismissed before the result callback runs.
            logoutConfirmDialog.dismissAllowingStateLoss();
            // The callback only ever receives true from this path.
            logoutConfirmDialog.getOnResult().invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
