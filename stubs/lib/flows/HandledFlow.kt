/*
 * Shim for kotlinx's catch operator under the name flows.HandledFlow: HandledFlow(flow, action) is
 * flow.catch(action). Java callers can not name FlowKt.catch (catch is a Java keyword), so they keep this.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class HandledFlow(upstream: Flow<*>, action: Function3<*, *, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> =
        (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
