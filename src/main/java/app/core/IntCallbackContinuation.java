/*
 * A suspend lambda taking an int that passes the value, boxed, to a stored callback and completes
 * with Unit. invoke unboxes its first argument and builds a fresh copy through create that holds
 * that number. It then runs the copy's body at once, so invoke(5, continuation) calls the callback
 * with 5.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class IntCallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public int value;

    public IntCallbackContinuation(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        IntCallbackContinuation intCallbackContinuation = new IntCallbackContinuation(this.callback, continuation);
        // Any Number is accepted and narrowed to an int, so a long or double argument loses its
        // high bits or fraction; a non-Number throws ClassCastException.
        intCallbackContinuation.value = ((Number) obj).intValue();
        return intCallbackContinuation;
    }

    @Override 
    public final Object invoke(Object value, Object obj2) {
        int iIntValue = ((Number) value).intValue();
        Continuation continuation = (Continuation) obj2;
        IntCallbackContinuation intCallbackContinuation = (IntCallbackContinuation) create(
                Integer.valueOf(iIntValue),
                continuation
        );
        Unit unit = Unit.INSTANCE;
        intCallbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int current = this.value;
        Integer boxed = new Integer(current);
        this.callback.invoke(boxed);
        return Unit.INSTANCE;
    }
}
