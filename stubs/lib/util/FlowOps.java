/* Shim for kotlinx's flowOn under the name util.FlowOps: flowOn(flow, context) is flow.flowOn(context). */
package util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOps {
    private FlowOps() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
