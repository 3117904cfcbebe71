/* Shim for kotlinx's onEach flow under its short name: I_2(flow, action, kind) is flow.onEach(action); kind is the merged-class number of its callers, always 3 (onEach). */
package C3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class I_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public I_2(Flow upstream, Function2 action, int kind) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
