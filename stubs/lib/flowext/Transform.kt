/*
 * Shim for kotlinx's Flow.transform under the name flowext.transformWith: transformWith(flow,
 * block) runs block with the downstream collector for each upstream value; block is a
 * suspend (collector, value) -> Unit.
 */
@file:JvmName("Transform")

package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transform

@Suppress("UNCHECKED_CAST")
fun transformWith(flow: Flow<*>, block: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
    (flow as Flow<Any?>).transform { block(this, it) }
