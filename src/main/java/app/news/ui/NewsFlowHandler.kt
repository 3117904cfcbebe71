/*
 * Ignores the emitted value. Each emission builds a fresh NewsStateCollector for the activity and
 * suspends in its collect() until that returns.
 */
package app.news.ui

import com.welveno.cad.ui.news.NewsActivity

/** On each saved change of the user's channels, the news screen loads its channels again. */
class NewsFlowHandler(private val activity: NewsActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        NewsStateCollector(activity).collect()
    }
}
