/*
 * Wraps a keyword flow as a suspend function over a collector. Invoking it collects the flow into
 * a SearchHistoryCollector, which records history and forwards mapped results to the given
 * collector.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.PaperLibSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryFlowCoroutine(
    private val flow: Flow<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val viewModel: PaperLibSearchViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The flow { } block of PaperLibSearchViewModel.searchResults: collects into its collector. */
    override suspend fun invoke(upstream: FlowCollector<Any?>) = collectTo(upstream)

    suspend fun collectTo(upstream: FlowCollector<Any?>) {
        // SearchHistoryCollector.emit runs once per keyword, one keyword at a time.
        flow.collect(
            SearchHistoryCollector(
                upstream = upstream,
                viewModel = viewModel
            )
        )
    }
}
