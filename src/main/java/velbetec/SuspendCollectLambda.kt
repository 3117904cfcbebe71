/*
 * Runs the stored block in the given coroutine scope with the stored collector, adapting it to a
 * plain coroutine body.
 */
package velbetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SuspendCollectLambda<R>(
    val block: suspend CoroutineScope.(FlowCollector<R>) -> Unit,
    val collector: FlowCollector<R>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        block(scope, collector)
    }
}
