/*
 * Reloads the view-record data whenever it is started with a Boolean, whatever that Boolean's
 * value. create makes a new instance for the same fragment. invoke runs invokeSuspend on it, which
 * rethrows a failed result and then calls refreshData, the same reload used for pull to refresh
 * and search.
 */
package app.home;

import com.welveno.cad.ui.home.ViewRecordFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ViewRecordRefreshHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewRecordFragment fragment;

    public ViewRecordRefreshHandler(ViewRecordFragment viewRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = viewRecordFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewRecordRefreshHandler(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        // value must be a Boolean, though its value is ignored. invoke always returns Unit.
        ViewRecordRefreshHandler viewRecordRefreshHandler = (ViewRecordRefreshHandler) create((Boolean) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        viewRecordRefreshHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The reload runs on every call, so a repeated value triggers a repeated refreshData.
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
