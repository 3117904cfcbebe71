/*
 * Both helpers act on the given list immediately and keep nothing.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welveno.cad.widget.decoration.DefaultDecoration

/**
 * RecyclerView set-up shared by the lists: rows that change (collect flag, download state) are
 * redrawn in place without the change animation, and a [DefaultDecoration] is added as the given
 * block configures it.
 */
object RecyclerUtils {

    /**
     * Without this, notifyItemChanged cross-fades the row. An animator that is not a
     * SimpleItemAnimator, or no animator at all, is left alone.
     */
    @JvmStatic
    fun disableChangeAnimations(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    @JvmStatic
    fun applyDivider(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        val decoration = DefaultDecoration(recyclerView.context)
        // The block runs before the decoration is added, so the decoration is configured before
        // the list first draws it.
        block(decoration)
        recyclerView.addItemDecoration(decoration)
    }
}
