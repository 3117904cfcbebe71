/*
 * Coroutine block that, given any Boolean, resets the state of the MainViewModel owned by the
 * captured activity. create only copies the activity, so the Boolean affects nothing beyond its
 * type check, and the body runs to completion without suspending.
 */
package app.file;

import com.welveno.cad.ui.BaseFileActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.core.MainViewModel;

public final class FileActivityRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFileActivity activity;

    public FileActivityRefresh(BaseFileActivity baseFileActivity, Continuation completion) {
        super(2, completion);
        this.activity = baseFileActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileActivityRefresh(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A null or non-Boolean value throws here, before create runs.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Boolean valueOf = Boolean.valueOf(booleanValue);
        valueOf.booleanValue();
        FileActivityRefresh fileActivityRefresh = (FileActivityRefresh) create(valueOf, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped; invoke itself returns Unit.
        fileActivityRefresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // This runs on every invocation; the incoming flag does not gate it.
        MainViewModel.resetState(activity.getViewModel());
        return Unit.INSTANCE;
    }
}
