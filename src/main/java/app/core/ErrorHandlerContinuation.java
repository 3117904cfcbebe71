/*
 * A suspend handler with three arguments (a flow collector, a throwable and a continuation) that
 * does nothing with them and completes with Unit. Each call builds a fresh instance of the same
 * kind and runs its body at once. The body only rethrows when it is resumed with a failure, which
 * the Unit passed here never is. All three kinds behave alike in every method.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ErrorHandlerContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final int kind;

    public ErrorHandlerContinuation(int kind, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
    }

    /**
     * The collector and throwable are ignored; only the continuation is passed on to the new
     * instance.
     */
    public final Object invoke(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ErrorHandlerContinuation errorHandlerContinuation = new ErrorHandlerContinuation(0, continuation);
                Unit unit = Unit.INSTANCE;
                errorHandlerContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ErrorHandlerContinuation errorHandlerContinuation2 = new ErrorHandlerContinuation(1, continuation);
                Unit unit2 = Unit.INSTANCE;
                errorHandlerContinuation2.invokeSuspend(unit2);
                return unit2;
            default:
                // Any kind other than 0 or 1 is copied as kind 2.
                ErrorHandlerContinuation errorHandlerContinuation3 = new ErrorHandlerContinuation(2, continuation);
                Unit unit3 = Unit.INSTANCE;
                errorHandlerContinuation3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                return unit;
        }
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            case 1:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
            default:
                return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
        }
    }
}
