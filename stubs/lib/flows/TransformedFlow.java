/* Shim for kotlinx's onEach flow under the name flows.TransformedFlow: TransformedFlow(flow, action, kind) is flow.onEach(action); kind is the merged-class number of its callers, always 3 (onEach). */
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class TransformedFlow implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public TransformedFlow(Flow upstream, Function2 action, int kind) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
