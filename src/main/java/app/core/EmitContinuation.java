/*
 * Saved state for a suspended MappingCollector.emit call, keeping the value it was resumed with
 * and its current step.
 */
package app.core;

import app.collect.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final MappingCollector collector;

    public Object result;

    public int label;

    public EmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resumption the top bit of label is set, and emit is entered again with a null value
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
