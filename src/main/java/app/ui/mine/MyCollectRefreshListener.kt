/*
 * Maps the refresh layout's two gestures onto one loader: true asks MyCollectFragment.loadData for
 * a refresh, false for the next page, and MyCollectListCollector then places the rows.
 */
package app.ui.mine

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.welveno.cad.ui.mine.MyCollectFragment

/** The collections list's pull-to-refresh (first page again) and load-more (next page). */
class MyCollectRefreshListener(private val fragment: MyCollectFragment) : OnRefreshLoadMoreListener {
    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.loadData(true)

    override fun onLoadMore(refreshLayout: RefreshLayout) = fragment.loadData(false)
}
