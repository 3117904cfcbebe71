/*
 * Builds the list adapter for one screen, choosing by mode which type target is cast to and which
 * adapter and listeners are attached. As a Function0 it can serve as a lazy initializer, and every
 * invoke builds a new adapter. An unknown mode throws IllegalArgumentException. A target of the
 * wrong type for its mode fails with ClassCastException.
 */
package app.adapter

import app.dwg.LayerPopupWindow
import app.dwg.LayerPopupItem
import com.welveno.cadlib.ac.DwgLayerAdapter
import app.myfile.MyFileItemClickListener
import app.myfile.MyFileListeners
import com.welveno.cad.ui.myfile.MyFileInnerFragment
import com.welveno.cad.ui.myfile.MyFileAdapter
import app.ui.mine.MyCollectClickListener
import com.welveno.cad.ui.mine.MyCollectFragment
import com.welveno.cad.ui.mine.MyCollectAdapter

/**
 * Lazy initialiser of a screen's adapter, picked by mode. Mode 6: the browsing-history grid adapter. Mode 8: the collections grid adapter. Mode 10: the file list's grid adapter;
 * row and child taps go to MyFileItemClickListener, and its end loads the next page. Mode 15: the DWG popup's row adapter; a
 * tapped row toggles (layer list) or becomes the one selected (layout and render-mode lists), and
 * the popup's callback gets its index, the row and the popup.
 */
class AdapterInitializer<T>(private val target: Any, private val mode: Int) : Function0<T> {
    /**
     * T is erased, so the as T casts below are unchecked here, and a mismatched T fails only where
     * the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (mode) {
            15 -> {
                val popup = target as LayerPopupWindow
                val adapter = DwgLayerAdapter(popup)
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    // focusable picks the selection rule. When true, every row is set so that only
                    // the tapped one is selected, and the whole list is redrawn. Otherwise only
                    // the tapped row flips and only its row is redrawn.
                    if (popup.focusable) {
                        // === compares identity, so a different row that is equal to the tapped
                        // one is not selected with it.
                        adapter.data.forEach { it.selected = it === item }
                        adapter.notifyDataSetChanged()
                    } else {
                        item.selected = !item.selected
                        adapter.notifyItemChanged(position)
                    }
                    // The callback runs after the flag has changed, so item.selected already holds
                    // the new state.
                    popup.onLayerSelected(position, item, popup)
                }
                adapter as T
            }
            10 -> {
                val fragment = target as MyFileInnerFragment
                val adapter = MyFileAdapter(fragment)
                // One listener object serves both row taps and child-view taps.
                val listener = MyFileItemClickListener(adapter, fragment)
                adapter.setOnItemClickListener(listener)
                adapter.setOnItemChildClickListener(listener)
                // The load-more listener is attached to the adapter's load-more module, so
                // reaching the list's end calls it.
                adapter.loadMoreModule.setOnLoadMoreListener(MyFileListeners(fragment))
                adapter as T
            }
            8 -> {
                // The collections grid: row taps open the drawing, the collect and share icons act
                // on their row (MyCollectClickListener).
                val fragment = target as MyCollectFragment
                val adapter = MyCollectAdapter(fragment)
                val listener = MyCollectClickListener(adapter, fragment)
                adapter.setOnItemClickListener { a, view, position -> listener.onItemClick(a, view, position) }
                adapter.setOnItemChildClickListener { a, view, position -> listener.onItemChildClick(a, view, position) }
                adapter as T
            }
            6 -> {
                // The browsing-history grid: row taps open the drawing, the collect and delete
                // icons act on their row (ViewRecordClickListener).
                val fragment = target as com.welveno.cad.ui.home.ViewRecordFragment
                val adapter = com.welveno.cad.ui.home.ViewRecordAdapter(fragment)
                val listener = app.home.ViewRecordClickListener(adapter, fragment)
                // As in mode 10, a single listener object takes both row and child-view clicks.
                adapter.setOnItemClickListener(listener)
                adapter.setOnItemChildClickListener(listener)
                adapter as T
            }
            // Modes 11 and 12: a news channel's list and the news search history (NewsAdapters).
            11 -> app.news.ui.NewsAdapters.newsAdapter(target as com.welveno.cad.ui.news.NewsFragment) as T
            12 -> app.news.ui.NewsAdapters.historyAdapter(target as com.welveno.cad.ui.news.NewsSearchHistoryFragment) as T
            else -> throw IllegalArgumentException("AdapterInitializer mode $mode")
        }
    }
}
