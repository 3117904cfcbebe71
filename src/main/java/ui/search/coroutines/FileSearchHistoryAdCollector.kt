/*
 * Starts the banner ad load into the binding's b view, then collects the view model's results into
 * FileSearchHistoryFlowHandler.
 */
package ui.search.coroutines

import ad.AdBannerLoader
import com.welveno.cad.databinding.FragmentFileSearchHistoryBinding
import com.welveno.cad.ui.search.FileSearchHistoryFragment
import com.welveno.cad.vm.FileSearchViewModel
import kotlinx.coroutines.flow.collectLatest

class FileSearchHistoryAdCollector(
    private val fragment: FileSearchHistoryFragment
) {

    /**
     * The load call comes first because collectLatest suspends for as long as results stays
     * active; requireActivity throws if the fragment has no activity.
     */
    suspend fun collect() {
        (fragment.adLoader.value as AdBannerLoader).load(
            fragment.requireActivity(),
            (fragment.binding as FragmentFileSearchHistoryBinding).b
        )

        (fragment.searchViewModel.value as FileSearchViewModel).results
            .collectLatest(FileSearchHistoryFlowHandler(fragment))
    }
}
