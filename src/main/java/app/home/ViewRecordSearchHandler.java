/*
 * Reloads the view-record data each time it is started with a String, such as new search text. The
 * text itself is never read. create makes a new instance bound to the same fragment, and
 * invokeSuspend calls refreshData.
 */
package app.home;

import com.welveno.cad.ui.home.ViewRecordFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ViewRecordSearchHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewRecordFragment fragment;

    public ViewRecordSearchHandler(ViewRecordFragment viewRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewRecordFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewRecordSearchHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast only checks the type, so a non-String value throws, while a null String passes.
        return ((ViewRecordSearchHandler) create((String) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
