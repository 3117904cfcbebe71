/*
 * Picks a paging flow from the fragment's fileType and pageIndex, then collects it into
 * LoadListContinuation. Type 3 uses the file view model's pager and type 4 uses the search view
 * model's loadPageWithAds. Every other type fetches papers by type and wraps them in
 * FileViewModelFlow.
 */
package app.myfile

import app.collect.FlowMapper
import app.collect.PayViewModelStore
import util.ScreenUtils
import app.viewmodel.flow.FileViewModelFlow
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.welveno.cad.vm.FileSearchViewModel

class FileListLoader(
    private val instance: MyFileInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = when (instance.fileType) {

            3 -> instance.fileViewModel.createPager(instance.pageIndex)
            // The cast throws ClassCastException if searchViewModel's value is not a
            // FileSearchViewModel.
            4 -> (instance.searchViewModel.value as FileSearchViewModel).loadPageWithAds(instance.pageIndex)
            else -> {
                val model = instance.fileViewModel
                val type = instance.fileType
                val page = instance.pageIndex
                // The first page gets an extra mapping step unless the store flag is set
                val source = if (!(model.connectivity.value as PayViewModelStore).isEnabled() && page == 1) {
                    FlowMapper(model.fetchPapersByType(type, page), 9)
                } else {
                    model.fetchPapersByType(type, page)
                }
                // For example, type 2 on page 1 with the store disabled collects
                // FileViewModelFlow(FlowMapper(fetchPapersByType(2, 1), 9), model, 1).
                FileViewModelFlow(source, model, 1)
            }
        }
        ScreenUtils.collectFlow(flow, LoadListContinuation(instance, null))
    }
}
