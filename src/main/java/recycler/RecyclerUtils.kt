package recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welveno.cad.widget.decoration.DefaultDecoration

/**
 * RecyclerView set-up shared by the lists: rows that change (collect flag, download state) are
 * redrawn in place without the change animation, and a [DefaultDecoration] is added as the given
 * block configures it. reset, setup and disableAnimations are the names the callers use for the
 * first step.
 */
object RecyclerUtils {

    @JvmStatic
    fun reset(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    @JvmStatic
    fun setup(recyclerView: RecyclerView) = reset(recyclerView)

    @JvmStatic
    fun disableAnimations(recyclerView: RecyclerView) = reset(recyclerView)

    @JvmStatic
    fun applyDivider(recyclerView: RecyclerView, block: (DefaultDecoration) -> Unit) {
        val decoration = DefaultDecoration(recyclerView.context)
        block(decoration)
        recyclerView.addItemDecoration(decoration)
    }
}
