/*
 * Keeps only the String elements of each emitted value. A null or non-list value counts as empty,
 * which clears the list and hides the header; for example, a list holding one keyword and one
 * number shows just that keyword with the header.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsSearchHistoryFragment
import com.welveno.cad.ui.news.NewsSearchHistoryAdapter as HistoryAdapter

/**
 * Shows the news search history as it changes: the keywords in the list, and the title with the
 * delete button only while there is any.
 */
class HistoryFragment(private val fragment: NewsSearchHistoryFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val keywords = (value as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        (fragment.historyAdapter.value as HistoryAdapter).setList(keywords)
        NewsSearchHistoryFragment.setHeaderVisible(fragment, keywords.isNotEmpty())
    }
}
