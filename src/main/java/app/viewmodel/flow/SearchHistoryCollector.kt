/*
 * Each keyword runs through PaperLibSearchLambda on the IO dispatcher, and the result is forwarded
 * upstream. Non-blank keywords are first moved to the front of the paper history, which is saved
 * as JSON and emitted to paperListState.
 */
package app.viewmodel.flow

import app.collect.PayViewModelStore
import com.welveno.cad.vm.PaperLibSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collector that records search history and emits mapped results to upstream collector.
 */
class SearchHistoryCollector(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: PaperLibSearchViewModel
) : FlowCollector<String> {

    override suspend fun emit(keyword: String) {
        if (keyword.isNotBlank()) {
            val history = viewModel.paperListState.value as List<String>
            val updated: MutableList<String> = ArrayList(history)

            // Removing before re-adding moves a repeated keyword instead of duplicating it:
            // history [a, b, c] with b searched becomes [b, a, c].
            if (updated.contains(keyword)) {
                updated.remove(keyword)
            }

            updated.add(0, keyword)
            // Caps the history at ten entries, dropping the oldest.
            val trimmed = updated.take(10)

            val store = viewModel.settings.value as PayViewModelStore
            store.mmkv().o(store.paperKey, store.gson().toJson(trimmed))

            viewModel.paperListState.emit(trimmed)
        }

        val mapped = withContext(Dispatchers.IO, PaperLibSearchLambda(viewModel, keyword, null) as suspend CoroutineScope.() -> Any?)

        upstream.emit(mapped)
    }
}
