/*
 * Builds each adapter and wires its listeners to the owning fragment. Taps and end-of-list loads
 * start work in that fragment's lifecycle scope and are cancelled with it.
 */
package app.news.ui

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.ddx.cadpicbutler.R
import com.welveno.cad.entity.NewsEntity
import com.welveno.cad.ui.news.NewsAdapter
import com.welveno.cad.ui.news.NewsFragment
import com.welveno.cad.ui.news.NewsSearchHistoryFragment
import com.welveno.cad.ui.news.NewsSearchHistoryAdapter as HistoryAdapter
import com.welveno.cad.vm.NewsSearchViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The adapters of the news lists (AdapterInitializer's modes 11 and 12). The news list opens a tapped
 * article (ad rows excepted) in NewsDetailActivity and loads the next page at its end; the search
 * history list searches a tapped keyword again.
 */
object NewsAdapters {
    @JvmStatic
    fun newsAdapter(fragment: NewsFragment): NewsAdapter {
        val adapter = NewsAdapter()
        // A tapped position that no longer holds an entity is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItemOrNull(position) as NewsEntity? ?: return@setOnItemClickListener
            if (entity.itemType == 1) return@setOnItemClickListener
            val context = fragment.requireContext()
            // The article screen is named, not referenced, so the adapters (and AdapterInitializer, which
            // builds them for every screen) do not wait on the browser classes it uses.
            context.startActivity(Intent().setClassName(context, "com.welveno.cad.ui.news.NewsDetailActivity").putExtra("data", entity))
        }
        // Each load-more request launches with refresh set to false, so the new page is appended.
        // A pull in NewsFragmentRefreshCollector passes true to reload the first page instead.
        adapter.loadMoreModule.setOnLoadMoreListener {
            fragment.lifecycleScope.launch { NewsFragmentLoadCoroutine(fragment, false)() }
        }
        return adapter
    }

    @JvmStatic
    fun historyAdapter(fragment: NewsSearchHistoryFragment): HistoryAdapter {
        // Starts with no data; the keywords arrive later through setList in HistoryFragment.
        val adapter = HistoryAdapter(R.layout.item_news_search_history, null)
        adapter.setOnItemClickListener { _, _, position ->
            val keyword = adapter.getItemOrNull(position) as String? ?: return@setOnItemClickListener
            val viewModel = fragment.searchViewModel.value as NewsSearchViewModel
            // The trigger is cast so the fragment can emit the tapped keyword into the view
            // model's own flow.
            @Suppress("UNCHECKED_CAST")
            val trigger = viewModel.pageTrigger as MutableSharedFlow<Any?>
            // emit may suspend while the flow's buffer is full, so it runs in a coroutine rather
            // than on the click.
            fragment.lifecycleScope.launch { trigger.emit(keyword) }
        }
        return adapter
    }
}
