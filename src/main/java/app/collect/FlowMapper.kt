/*
 * Collects nothing until collect is called, and each collection wraps the downstream collector in
 * a fresh MappingCollector.
 */
package app.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream's values, each mapped by a MappingCollector in the given mode. */
class FlowMapper(private val upstream: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MappingCollector(collector, mode))
    }
}
