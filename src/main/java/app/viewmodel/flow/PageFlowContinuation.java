/*
 * Continuation that lets MappingCollector.emit resume. It stores the resume result, turns on
 * label's sign bit and calls emit again with itself.
 */
package app.viewmodel.flow;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector flow;

    public PageFlowContinuation(MappingCollector mappingCollector, Continuation completion) {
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
