/*
 * Shim for kotlinx's collectLatest under the name flowext.collectWith: collectWith(flow, action)
 * runs action for each value, cancelling the run for an earlier value when a newer one comes.
 * action is a suspend (value) -> Unit, often a SuspendLambda written in Java.
 */
@file:JvmName("FlowExt")

package flowext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun collectWith(flow: Flow<*>, action: Function2<*, *, *>) {
    (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
}
