/* Shim for kotlinx's catch operator under its short name: B_2(flow, action) is flow.catch(action), action a Function3(collector, throwable, continuation). */
package C3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class B_2(upstream: Flow<*>, action: Function3<*, *, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val flow: Flow<Any?> =
        (upstream as Flow<Any?>).catch(action as suspend FlowCollector<Any?>.(Throwable) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}
