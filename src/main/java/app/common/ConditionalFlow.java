/*
 * Flow that collects its upstream through a ResultFilterCollector built from the downstream
 * collector and the stored flag, so every upstream value goes through that collector first.
 */
package app.common;

import androidx.annotation.NonNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ConditionalFlow implements Flow {
    public final boolean flag;
    public final Flow upstream;

    public ConditionalFlow(Flow upstream, boolean flag) {
        this.upstream = upstream;
        this.flag = flag;
    }

    @Override
    public final Object collect(@NonNull FlowCollector collector, @NonNull Continuation continuation) {
        ResultFilterCollector filteredCollector = new ResultFilterCollector(collector, flag);
        Object chainResult = upstream.collect(filteredCollector, continuation);
        // A suspended upstream collection is passed back as COROUTINE_SUSPENDED so the caller's
        // coroutine suspends; any other completion yields Unit.
        if (chainResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return chainResult;
        }
        return Unit.INSTANCE;
    }

}
