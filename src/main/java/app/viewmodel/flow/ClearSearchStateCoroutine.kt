/*
 * Resets the news-search settings store with an empty list, then emits an empty list to
 * itemsState.
 */
package app.viewmodel.flow

import app.collect.PayViewModelStore
import com.welveno.cad.vm.NewsSearchViewModel
import kotlinx.coroutines.CoroutineScope

class ClearSearchStateCoroutine(
    private val viewModel: NewsSearchViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the object serve as a launch block; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = clear()

    suspend fun clear() {
        val settings = viewModel.getSettings() as PayViewModelStore
        settings.reset(emptyList())
        viewModel.itemsState.emit(emptyList<String>())
    }
}
