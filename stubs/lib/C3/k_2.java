/* Shim for kotlinx's flow { } builder (SafeFlow) under its short name: k_2(block) is flow(block), block a Function2(collector, continuation). */
package C3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class k_2 implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public k_2(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
