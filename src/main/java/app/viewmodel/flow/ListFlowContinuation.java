/*
 * Continuation for SearchResultEmitter.emit with extra slots for a collector and a List kept
 * across a suspension. On resume it saves the result, sets label's sign bit and calls emit again
 * with itself.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public List items;
    public final SearchResultEmitter flow;

    public ListFlowContinuation(SearchResultEmitter searchResultEmitter, Continuation completion) {
        super(completion);
        this.flow = searchResultEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
