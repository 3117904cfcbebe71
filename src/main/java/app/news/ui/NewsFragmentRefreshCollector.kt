/*
 * One class serves both roles. The listener launches a first-page load in the fragment's lifecycle
 * scope, and the suspend function runs a fresh NewsListUpdate for each page in the collecting
 * coroutine.
 */
package app.news.ui

import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welveno.cad.ui.news.NewsFragment
import kotlinx.coroutines.launch

/**
 * The news list's refresh side. Built with the fragment alone it is the pull-to-refresh listener:
 * a pull loads the first page again. Built with the refresh flag it collects each loaded page and
 * applies it to the list (replacing it on refresh, appending otherwise) through NewsListUpdate.
 */
class NewsFragmentRefreshCollector(
    private val fragment: NewsFragment,
    private val refresh: Boolean,
) : OnRefreshListener, suspend (Any?) -> Unit {

    /**
     * The one-argument form sets refresh to true; onRefresh never reads the flag.
     */
    constructor(fragment: NewsFragment) : this(fragment, true)

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.lifecycleScope.launch {
            NewsFragmentLoadCoroutine(fragment, true)()
        }
    }

    override suspend fun invoke(page: Any?) {
        // A null or non-list page returns before anything is built, so the list on screen stays as
        // it is.
        val list = page as? List<*> ?: return
        val update = NewsListUpdate(fragment, null, refresh)
        update.value = list
        update.invokeSuspend(Unit)
    }
}
