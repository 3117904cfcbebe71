/*
 * Saved state for a suspended MappingCollector.emit call. On resumption it stores the resumed
 * value, marks label and calls emit again with a null value, so emit must read its progress from
 * this object.
 */
package app.file;

import app.collect.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public CollectContinuation(MappingCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells emit that it is being resumed
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
