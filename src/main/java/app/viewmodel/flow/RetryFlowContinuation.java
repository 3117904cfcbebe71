/*
 * Holds the state of MappingCollector.emit while it is suspended. When resumed it saves the
 * result, sets label's sign bit and calls emit again with itself to continue.
 */
package app.viewmodel.flow;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public RetryFlowContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
