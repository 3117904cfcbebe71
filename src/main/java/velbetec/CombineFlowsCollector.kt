/*
 * Combines several flows: a child coroutine per flow sends indexed values into one channel, and
 * this loop keeps each flow's latest value and calls the combiner once every flow has produced
 * one. Values already buffered join the same round until a flow repeats, so a burst yields one
 * combiner call. The loop returns when receiving from the channel fails.
 */
package velbetec

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlowsCollector<R, T>(
    private val resultsProvider: () -> Array<T?>?,
    private val combiner: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val downstream: FlowCollector<R>,
    private val flows: Array<out Flow<T>>
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, no children are launched and nothing is emitted.
        if (size == 0) return
        val latestValues: Array<Any?> = arrayOfNulls(size)
        // The sentinel marks flows that have no value yet, since null can be a real value.
        latestValues.fill(Sentinel.UNINITIALIZED, 0, size)
        val remaining = AtomicInteger(size)
        val channel = Channel<IndexedValue<Any?>>(size)
        var absentValues = size

        repeat(size) { index ->
            scope.launch(block = CombineChildLambda(flows, index, remaining, channel))
        }

        // Each round stamps the flows it has seen; a second value from the same flow ends the round.
        var done = 1
        val arrive = ByteArray(size)
        while (true) {
            var indexedValue = channel.receiveCatching().getOrNull() ?: return
            while (true) {
                val index = indexedValue.index
                val previous = latestValues[index]
                latestValues[index] = indexedValue.value
                if (previous === Sentinel.UNINITIALIZED) {
                    absentValues--
                }
                // With two flows, if the channel holds A1, B1, A2, round 1 stores A1 and B1. A2
                // then overwrites A1 and ends the round, giving one combiner call with A2 and B1.
                if (arrive[index] == done.toByte()) {
                    break
                }
                arrive[index] = done.toByte()
                indexedValue = channel.tryReceive().getOrNull() ?: break
            }
            // Emit only once every flow has produced at least one value.
            if (absentValues == 0) {
                val initialValue = resultsProvider.invoke()
                if (initialValue == null) {
                    combiner(downstream, latestValues as Array<T>)
                } else {
                    (latestValues as Array<T?>).copyInto(initialValue)
                    combiner(downstream, initialValue as Array<T>)
                }
            }
            done++
        }
    }
}
