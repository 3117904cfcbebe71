/*
 * Continuation for a suspended MappingCollector.emit call. It records the resume result, sets
 * label's sign bit and passes itself back to emit so emit picks up at its saved step.
 */
package app.viewmodel.flow;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public ResultFlowContinuation(MappingCollector mappingCollector, Continuation completion) {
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
