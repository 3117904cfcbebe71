/*
 * Coroutine body that reacts to the boolean result of a record deletion started from
 * DeleteViewRecordConfirmDialog. invoke builds a fresh instance through create, which copies the
 * dialog reference and stores the boolean in confirmed, and then runs invokeSuspend on that
 * instance.
 */
package app.dialog;

import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog;

import app.core.MainViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Handles the delete result: on success shows a toast and resets the view model, then dismisses the dialog.
 */
public final class DeleteRecordFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean confirmed;
    public final DeleteViewRecordConfirmDialog dialog;

    public DeleteRecordFlow(DeleteViewRecordConfirmDialog deleteViewRecordConfirmDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = deleteViewRecordConfirmDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeleteRecordFlow flow = new DeleteRecordFlow(this.dialog, continuation);
        flow.confirmed = (Boolean) value;
        return flow;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call gets its own instance, so the confirmed value from one call never carries over
        // into another.
        return ((DeleteRecordFlow) create(Boolean.valueOf(((Boolean) value).booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown here, before any toast or dialog work.
        ResultKt.throwOnFailure(result);
        if (this.confirmed) {
            ToastUtils.showShort("文件记录删除成功");
            // The view model is read through the dialog's lazyHolder and reset only after a
            // confirmed deletion.
            MainViewModel.resetState((MainViewModel) this.dialog.lazyHolder.getValue());
        }
        // This runs for both outcomes, so the dialog closes even when the deletion was not
        // confirmed.
        this.dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }

}
