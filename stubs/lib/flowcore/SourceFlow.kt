/* Shim for kotlinx's catch operator under the name flowcore.SourceFlow: SourceFlow(flow, action) is flow.catch(action). */
package flowcore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class SourceFlow(upstream: Flow<*>, action: Function3<*, *, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> =
        (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
