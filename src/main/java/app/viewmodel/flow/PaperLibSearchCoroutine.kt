/*
 * Emits one search keyword into the paper-library view model's keywordFlow.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.PaperLibSearchViewModel

class PaperLibSearchCoroutine(
    private val viewModel: PaperLibSearchViewModel,
    private val keyword: String
) {
    suspend fun emit() {
        viewModel.keywordFlow.emit(keyword)
    }
}
