/*
 * Emits one search keyword into the news search view model's pageTrigger flow.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.NewsSearchViewModel

class SearchEmitCoroutine(
    private val viewModel: NewsSearchViewModel,
    private val keyword: String
) {
    suspend fun emit() {
        viewModel.pageTrigger.emit(keyword)
    }
}
