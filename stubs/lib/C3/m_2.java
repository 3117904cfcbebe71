/*
 * Shim for the coroutine body of kotlinx's launchIn under its short name: m_2(flow, completion) is
 * a block for launch that collects the flow to its end.
 */
package C3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class m_2 implements Function2<Object, Object, Object> {
    private final Flow<?> flow;

    public m_2(Flow<?> flow, Continuation<?> completion) {
        this.flow = flow;
    }

    /** invoke(scope, continuation): collects the flow in the launched coroutine. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return FlowKt.collect(flow, (Continuation<? super kotlin.Unit>) continuation);
    }
}
