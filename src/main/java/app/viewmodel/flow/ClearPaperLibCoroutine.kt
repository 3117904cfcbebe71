/*
 * Clears the paper-library search history in storage and in paperListState, the list
 * SearchHistoryCollector later builds new history from.
 */
package app.viewmodel.flow

import app.collect.PayViewModelStore
import com.welveno.cad.vm.PaperLibSearchViewModel

class ClearPaperLibCoroutine(
    private val viewModel: PaperLibSearchViewModel
) {
    suspend fun clear() {
        val settings = viewModel.settings.value as PayViewModelStore
        val empty = emptyList<String>()
        settings.mmkv().o(settings.paperKey, settings.gson().toJson(empty))
        viewModel.paperListState.emit(empty)
    }
}
