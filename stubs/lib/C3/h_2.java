/*
 * Shim for kotlinx's FlowCollector under its short name: implementers write emit(value, g3.e);
 * the real FlowCollector.emit hands on to it, with the continuation seen as a g3.e.
 */
package C3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {

    Object emit(Object value, g3.e continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        g3.e wrapped = continuation instanceof g3.e
                ? (g3.e) continuation
                : new Completion((Continuation<Object>) continuation);
        return emit(value, wrapped);
    }

    /** A continuation from the coroutine machinery, seen as a g3.e. */
    final class Completion implements g3.e {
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
