/*
 * Builds one of two adapters for the paper library search screen, chosen by type when invoked.
 */
package app.galrator

import com.welveno.cad.ui.galrator.PaperLibSearchActivity
import com.welveno.cad.ui.galrator.PaperLibSearchContentAdapter
import com.welveno.cad.ui.galrator.PaperLibSearchHistoryAdapter
import com.ddx.cadpicbutler.R
import app.dialog.ItemClickDispatcher

class PaperLibSearchAdapterFactory(
    private val activity: PaperLibSearchActivity,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {
        // Type 0 gives the content adapter, with separate SearchItemClickListener instances for
        // item and child clicks. Any other type gives the history adapter with no initial data,
        // whose item clicks go to ItemClickDispatcher kind 3.
        return when (type) {
            0 -> {
                val adapter = PaperLibSearchContentAdapter()
                adapter.setOnItemClickListener(SearchItemClickListener(adapter, activity))
                adapter.setOnItemChildClickListener(SearchItemClickListener(adapter, activity))
                adapter
            }
            else -> {
                val adapter = PaperLibSearchHistoryAdapter(R.layout.item_lib_paper_search_history, null)
                adapter.setOnItemClickListener(ItemClickDispatcher(3, adapter, activity))
                adapter
            }
        }
    }
}
