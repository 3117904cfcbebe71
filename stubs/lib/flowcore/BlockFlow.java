/* Shim for kotlinx's flow { } builder under the name flowcore.BlockFlow: BlockFlow(block) is flow(block). */
package flowcore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class BlockFlow implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public BlockFlow(Function2 block) {
        this.flow = FlowKt.flow(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
