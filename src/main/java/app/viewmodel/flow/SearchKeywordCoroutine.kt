/*
 * Stores a keyword on the news view model, then emits it to refreshFlow; the function-type form
 * lets it be passed straight to launch.
 */
package app.viewmodel.flow

import com.welveno.cad.vm.NewsSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchKeywordCoroutine(
    private val viewModel: NewsSearchViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    /** The form the news search launches (the continuation is the launch's own). */
    constructor(viewModel: NewsSearchViewModel, keyword: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, keyword)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // Assigned before the emit so refreshFlow collectors can read the new keyword.
        viewModel.keyword = keyword
        viewModel.refreshFlow.emit(keyword)
    }
}
