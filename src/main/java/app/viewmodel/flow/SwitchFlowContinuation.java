/*
 * Continuation for SearchHistoryCollector.emit. Besides result and label, it keeps two collectors
 * and a text value across a suspension. On resume it sets label's sign bit and calls emit with
 * itself.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public String text;
    public FlowCollector innerCollector;
    public final SearchHistoryCollector flow;

    public SwitchFlowContinuation(SearchHistoryCollector searchHistoryCollector, Continuation completion) {
        super(completion);
        this.flow = searchHistoryCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
