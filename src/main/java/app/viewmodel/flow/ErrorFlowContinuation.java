/*
 * Holds the state of a suspended MappingCollector.emit call: the result it resumes with and the
 * label. On resume it marks label's top bit and calls emit back with itself.
 */
package app.viewmodel.flow;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public ErrorFlowContinuation(MappingCollector mappingCollector, Continuation completion) {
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
