/*
 * Clears the file-search history by writing an empty JSON list under fileSearchKey, then emitting
 * an empty list to resultsState.
 */
package app.viewmodel.flow

import app.collect.PayViewModelStore
import com.welveno.cad.vm.FileSearchViewModel

class ClearFileSearchCoroutine(
    private val viewModel: FileSearchViewModel
) {
    suspend fun clear() {
        val settings = viewModel.settings.value as PayViewModelStore
        val empty = emptyList<String>()
        settings.mmkv().o(settings.fileSearchKey, settings.gson().toJson(empty))
        viewModel.resultsState.emit(empty)
    }
}
