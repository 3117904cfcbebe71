/*
 * Suspend lambda that runs with the Boolean answer from the log-off confirmation dialog. When the
 * answer is true, it copies the store's isVip into MainViewModel through setDebugMode and
 * isLoggedIn through setLoading. It then dismisses the dialog and calls the dialog's handler with
 * true.
 */
package app.dialog;

import app.collect.PayViewModelStore;
import app.core.MainViewModel;
import kotlin.ResultKt;

import com.welveno.cad.dialog.LogoffConfirmDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogoffConfirmContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final LogoffConfirmDialog this$0;

    public LogoffConfirmContinuation(LogoffConfirmDialog logoffConfirmDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = logoffConfirmDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LogoffConfirmContinuation logoffConfirmContinuation = new LogoffConfirmContinuation(this.this$0, continuation);
        // create keeps the confirmation flag so that invokeSuspend can read it.
        logoffConfirmContinuation.Z$0 = ((Boolean) value).booleanValue();
        return logoffConfirmContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        return ((LogoffConfirmContinuation) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // On false nothing runs: the dialog stays open and the handler is never called.
        if (this.Z$0) {
            LogoffConfirmDialog logoffConfirmDialog = this.this$0;
            ((MainViewModel) logoffConfirmDialog.lazyHolder.getValue()).setDebugMode(((PayViewModelStore) logoffConfirmDialog.lazySetting.getValue()).isVip());
            ((MainViewModel) logoffConfirmDialog.lazyHolder.getValue()).setLoading(((PayViewModelStore) logoffConfirmDialog.lazySetting.getValue()).isLoggedIn());
            // Dismissal comes before the handler call, so the handler runs once the dialog is
            // already closing.
            logoffConfirmDialog.dismissAllowingStateLoss();
            // Only true is ever passed; a false answer makes no call at all.
            logoffConfirmDialog.getHandler().invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
