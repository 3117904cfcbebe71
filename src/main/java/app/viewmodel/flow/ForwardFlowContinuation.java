/*
 * Continuation for FlowTransform.emit. It saves the resume result, sets the sign bit of label and
 * calls emit back with itself so emit carries on from its saved step.
 */
package app.viewmodel.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform upstream;

    public ForwardFlowContinuation(FlowTransform flowTransform, Continuation completion) {
        super(completion);
        this.upstream = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
