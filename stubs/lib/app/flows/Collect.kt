/*
 * Shim for kotlinx's Flow.collect(action) under the name app.flows.collect: runs action for each
 * value in turn. action is a suspend (value) -> Unit, or a SuspendLambda written in Java (seen
 * from Kotlin as a plain Function2).
 */
package app.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<*>.collect(action: suspend (T) -> Unit) {
    (this as Flow<Any?>).collect(FlowCollector { action(it as T) })
}

@Suppress("UNCHECKED_CAST")
@JvmName("collectLambda")
suspend fun Flow<*>.collect(action: Function2<*, *, *>) {
    val block = action as suspend (Any?) -> Unit
    (this as Flow<Any?>).collect(FlowCollector { block(it) })
}
