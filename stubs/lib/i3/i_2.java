/*
 * Shim for Kotlin's SuspendLambda under its short name: i3.i_2 runs as the stdlib's
 * kotlin.coroutines.jvm.internal.SuspendLambda. Subclasses build their copies through
 * create(Object, g3.e); a completion that comes from the coroutine machinery is handed to them
 * as a g3.e that passes every call on to it.
 */
package i3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements g3.e {

    public i_2(int arity, g3.e completion) {
        super(arity, completion);
    }

    public abstract g3.e create(Object value, g3.e completion);

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        g3.e wrapped = completion == null || completion instanceof g3.e
                ? (g3.e) completion
                : new Completion((Continuation<Object>) completion);
        return (Continuation<Unit>) (Object) create(value, wrapped);
    }

    /** A completion from the coroutine machinery, seen as a g3.e. */
    private static final class Completion implements g3.e {
        private final Continuation<Object> delegate;

        Completion(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
