/* Shim for kotlinx's onStart operator under its short name: z_2(flow, action) is flow.onStart(action), action a Function2(collector, continuation). */
package C3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class z_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public z_2(Flow upstream, Function2 action) {
        this.flow = FlowKt.onStart(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
