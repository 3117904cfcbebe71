/*
 * Holds the suspended state of ResultFilterCollector.emit: the collector to re-enter, its label
 * and the last result delivered to the coroutine.
 */
package app.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public final ResultFilterCollector collector;

    public int label;

    public Object result;

    public CollectContinuation(ResultFilterCollector collector, Continuation<Object> continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.result = result;
        // Sets the sign bit of label before calling emit again with a null value, so the
        // re-entered emit can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
