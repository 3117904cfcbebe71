package app.viewmodel.flow

import com.welveno.cad.vm.PaperLibSearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHistoryFlowCoroutine(
    private val flow: Flow<String>,
    private val viewModel: PaperLibSearchViewModel
) {
    suspend fun collectTo(upstream: FlowCollector<Any?>) {
        // Suspends until the flow completes. Each keyword updates history and forwards its result
        // upstream.
        flow.collect(
            SearchHistoryCollector(
                upstream = upstream,
                viewModel = viewModel
            )
        )
    }
}
