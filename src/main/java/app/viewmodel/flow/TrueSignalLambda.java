/*
 * Suspend lambda that, when invoked with a FlowCollector, calls its callback with true and returns
 * Unit. create ignores its value and builds a new instance sharing the callback. invoke runs
 * invokeSuspend at once. The collector is cast but never used, so nothing is emitted and the
 * callback runs once per invoke.
 */
package app.viewmodel.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TrueSignalLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public TrueSignalLambda(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TrueSignalLambda(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        FlowCollector collector = (FlowCollector) value;
        TrueSignalLambda coroutine = (TrueSignalLambda) create(collector, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean bool = Boolean.TRUE;
        // Any exception thrown by the callback propagates out of invoke.
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
