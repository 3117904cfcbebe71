/*
 * Shim for the combining step of kotlinx's combine(flow, other, transform) under the name
 * flowcore.TransformLambda: for the latest values of the two flows it emits
 * transform(first, second). transform is a suspend (first, second) -> result; completion and
 * arity are what its callers pass and are not needed.
 */
package flowcore

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class TransformLambda(
    private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    completion: Continuation<*>?,
    arity: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val combine = transform as suspend (Any?, Any?) -> Any?
        collector.emit(combine(values[0], values[1]))
    }
}
