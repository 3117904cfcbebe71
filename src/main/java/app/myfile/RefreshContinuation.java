/*
 * Coroutine callback that reloads the fragment's list on every Boolean it receives. The value is
 * unboxed in invoke but create does not keep it, so true and false both lead to loadData(true).
 */
package app.myfile;

import com.welveno.cad.ui.myfile.MyFileInnerFragment;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyFileInnerFragment fragment;

    public RefreshContinuation(MyFileInnerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean booleanValue = (Boolean) value;
        booleanValue.booleanValue();
        RefreshContinuation refreshContinuation = (RefreshContinuation) create(booleanValue, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        refreshContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each emission gets a fresh instance bound to the same fragment, and no value from the
        // emission is carried along.
        return new RefreshContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.fragment.loadData(true);
        return Unit.INSTANCE;
    }
}
