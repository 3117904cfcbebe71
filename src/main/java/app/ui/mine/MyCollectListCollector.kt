/*
 * Reads the page number, binding and adapter from the fragment on every call, so the branch taken
 * follows the page that loadData set for the request behind this value. Refresh is always finished
 * first, since the value may answer either a pull-to-refresh or a load-more.
 */
package app.ui.mine

import com.welveno.cad.databinding.FragmentMyCollectBinding
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.mine.MyCollectFragment

/**
 * Puts one loaded page of collections into the list: page 1 replaces the rows, later pages append;
 * an empty first page shows the empty view with its banner, an empty later page ends loading more.
 */
class MyCollectListCollector(private val fragment: MyCollectFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = (value as? List<PaperLibEntity>).orEmpty()
        // Without a binding the page is dropped and nothing on screen changes.
        val binding = fragment.binding as FragmentMyCollectBinding? ?: return
        val adapter = fragment.getAdapter()
        binding.refreshLayout.finishRefresh()
        if (fragment.page == 1) {
            adapter.setList(list)
            binding.refreshLayout.finishLoadMore()
            fragment.showAdContainer(list.isEmpty())
        } else if (list.isEmpty()) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            adapter.addData(list)
            binding.refreshLayout.finishLoadMore()
        }
    }
}
