package app.viewmodel.flow

import com.welveno.cad.vm.NewsSearchViewModel

class SearchKeywordCoroutine(
    private val viewModel: NewsSearchViewModel,
    private val keyword: String
) {
    suspend fun update() {
        // The keyword is assigned before the emit, so refreshFlow collectors already see the new
        // value.
        viewModel.keyword = keyword
        viewModel.refreshFlow.emit(keyword)
    }
}
