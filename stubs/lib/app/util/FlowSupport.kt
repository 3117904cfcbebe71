/*
 * Shim for kotlinx-coroutines' collectLatest and callbackFlow under the name app.util.FlowSupport:
 * collectWith(flow, action) collects with collectLatest (flowext.collectWith); callbackFlowOf(block)
 * is callbackFlow running block in its producer scope.
 */
package app.util

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object FlowSupport {
    suspend fun collectWith(flow: Flow<*>, action: Function2<*, *, *>) = flowext.collectWith(flow, action)

    fun callbackFlowOf(block: suspend (ProducerScope<Any?>) -> Unit): Flow<Any?> = callbackFlow { block(this) }
}
