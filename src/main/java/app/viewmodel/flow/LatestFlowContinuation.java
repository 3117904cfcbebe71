/*
 * Continuation used by SearchResultEmitter.emit. It stores the resume result, flags label's top
 * bit and re-enters emit with itself to continue the suspended call.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LatestFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchResultEmitter flow;

    public LatestFlowContinuation(SearchResultEmitter searchResultEmitter, Continuation completion) {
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
