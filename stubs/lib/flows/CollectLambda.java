/*
 * Shim for the coroutine body of kotlinx's launchIn under the name flows.CollectLambda: CollectLambda(flow, completion) is
 * a block for launch that collects the flow to its end.
 */
package flows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CollectLambda implements Function2<Object, Object, Object> {
    private final Flow<?> flow;

    public CollectLambda(Flow<?> flow, Continuation<?> completion) {
        this.flow = flow;
    }

    /** invoke(scope, continuation): collects the flow in the launched coroutine. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return FlowKt.collect(flow, (Continuation<? super kotlin.Unit>) continuation);
    }
}
