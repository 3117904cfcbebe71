package app.dialog;

import com.welveno.cad.dialog.DeleteViewRecordConfirmDialog;

import app.core.MainViewModel;

/**
 * Handles the delete result: on success shows a toast and resets the view model, then dismisses the dialog.
 */
public final class DeleteRecordFlow extends i3.i_2 implements q3.p_2 {

    public boolean confirmed;
    public final DeleteViewRecordConfirmDialog dialog;

    public DeleteRecordFlow(DeleteViewRecordConfirmDialog deleteViewRecordConfirmDialog, g3.e continuation) {
        super(2, continuation);
        this.dialog = deleteViewRecordConfirmDialog;
    }

    @Override
    public final g3.e create(Object obj, g3.e continuation) {
        DeleteRecordFlow flow = new DeleteRecordFlow(this.dialog, continuation);
        // The Boolean is unboxed into confirmed. A null argument would throw NullPointerException.
        flow.confirmed = (Boolean) obj;
        return flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so confirmed belongs to that call
        // alone.
        return ((DeleteRecordFlow) (Object) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(c3.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2 coroutineSingletons = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(obj);
        if (this.confirmed) {
            com.bumptech.glide.e.C("文件记录删除成功", null, 6);
            MainViewModel.resetState((MainViewModel) this.dialog.lazyHolder.getValue());
        }
        // The dialog is dismissed either way. When the value is false there is no toast and no
        // reset.
        this.dialog.dismissAllowingStateLoss();
        return c3.m_2.a;
    }

}
