/*
 * Emits one search keyword into the file-search view model's inputFlow.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.FileSearchViewModel

class FileSearchEmitCoroutine(
    private val viewModel: FileSearchViewModel,
    private val keyword: String
) {
    suspend fun emit() {
        viewModel.inputFlow.emit(keyword)
    }
}
