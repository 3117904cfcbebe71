/*
 * Resumption frame for MappingCollector.emit. invokeSuspend keeps the value it resumes with in
 * value, flags label, and re-enters emit with this frame and a null argument.
 */
package app.file;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final MappingCollector collector;
    public Object value;

    public EmitContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // The sign bit tells emit that it is being resumed
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
