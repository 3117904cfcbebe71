/*
 * Passes every value, null included, to a fresh NewsSearchTabSelector by setting its value and
 * running its invokeSuspend directly in the collecting coroutine.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsSearchActivity

/**
 * Follows the news search results on the search screen: each list (or null) goes to
 * NewsSearchTabSelector, which shows the history page or the results page.
 */
class NewsSearchLoadCollector(private val activity: NewsSearchActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val selector = NewsSearchTabSelector(activity, null)
        selector.value = value
        selector.invokeSuspend(Unit)
    }
}
