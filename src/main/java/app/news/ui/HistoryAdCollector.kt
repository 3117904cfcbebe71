/*
 * Loads the banner ad into the history fragment's ad container, then collects the search view
 * model's items into a HistoryFragment built on the fragment. A newer items value cancels any
 * unfinished handling.
 */
package app.news.ui

import ad.AdBannerLoader
import com.welveno.cad.vm.NewsSearchViewModel
import com.welveno.cad.databinding.FragmentNewsSearchHistoryBinding
import com.welveno.cad.ui.news.NewsSearchHistoryFragment
import kotlinx.coroutines.flow.collectLatest

class HistoryAdCollector(
    private val fragment: NewsSearchHistoryFragment
) {

    suspend fun collect() {
        // binding!! throws if the fragment's binding is null, so this must run while the view
        // exists.
        AdBannerLoader.load(fragment.adHelper.value as AdBannerLoader, fragment.requireActivity(), (fragment.binding!! as FragmentNewsSearchHistoryBinding).adContainer)
        (fragment.searchViewModel.value as NewsSearchViewModel).items.collectLatest(HistoryFragment(fragment))
    }
}
