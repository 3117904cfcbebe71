/*
 * Shim for kotlinx-coroutines' callbackFlow under the name app.util.FlowSupport: callbackFlowOf(block)
 * is callbackFlow running block in its producer scope.
 */
package app.util

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object FlowSupport {
    fun callbackFlowOf(block: suspend (ProducerScope<Any?>) -> Unit): Flow<Any?> = callbackFlow { block(this) }
}
