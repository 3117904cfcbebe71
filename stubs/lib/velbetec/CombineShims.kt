/*
 * Shim for kotlinx.coroutines' combine internals under the names the app's combine code uses:
 * Sentinel.UNINITIALIZED is the never-filled marker, CombineChildLambda is the child that collects
 * one flow into the shared channel (closing it when the last flow ends), CombineScope is the flow
 * scope a combine runs in (the caller's continuation and context).
 */
package velbetec

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

object Sentinel {
    @JvmField
    val UNINITIALIZED = Any()
}

class CombineChildLambda<T>(
    private val flows: Array<out Flow<T>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SendChannel<IndexedValue<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // kotlinx's combine child yields after each send so every flow gets a turn; this one
            // sends back to back with no yield.
            flows[index].collect { value -> channel.send(IndexedValue(index, value)) }
        } finally {
            if (remaining.decrementAndGet() == 0) channel.close()
        }
    }
}

class CombineScope(
    @JvmField val continuation: Continuation<Any?>,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
