/*
 * Creates one decoration per call, in the list's context.
 */
package app.dialog.recycler

import androidx.recyclerview.widget.RecyclerView
import com.welveno.cad.widget.decoration.DefaultDecoration

/** Adds a [DefaultDecoration] to a list, configured by the given block. */
object RecyclerViewSetup {

    @JvmStatic
    fun setup(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        val decoration = DefaultDecoration(recyclerView.context)
        // The block runs before the decoration is added, so its settings apply from the first
        // layout.
        block(decoration)
        recyclerView.addItemDecoration(decoration)
    }
}
