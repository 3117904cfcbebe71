/*
 * Coroutine body that feeds the search view model's pagingData into this fragment's
 * LoadFirstPageContinuation.
 */
package app.myfile

import util.ScreenUtils
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.welveno.cad.vm.FileSearchViewModel

class SearchResultCollector(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Throws ClassCastException if searchViewModel's value is not a FileSearchViewModel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands each searchViewModel paging emission to the first-page continuation.
        ScreenUtils.collectFlow(
            (instance.searchViewModel.value as FileSearchViewModel).pagingData, LoadFirstPageContinuation(instance, null)
        )
    }
}
