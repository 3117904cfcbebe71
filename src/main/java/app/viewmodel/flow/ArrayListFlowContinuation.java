/*
 * Continuation for SearchResultEmitter.emit. It keeps the resume result, the label state, and
 * slots for a collector and an ArrayList across a suspension. On resume it sets label's sign bit
 * and calls emit again with itself.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ArrayListFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public ArrayList items;
    public final SearchResultEmitter flow;

    public ArrayListFlowContinuation(SearchResultEmitter searchResultEmitter, Continuation completion) {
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
