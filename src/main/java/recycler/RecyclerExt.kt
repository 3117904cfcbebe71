/*
 * Each extension either hands the list to RecyclerUtils or sets the layout manager directly.
 */
package recycler

import androidx.recyclerview.widget.RecyclerView
import com.welveno.cad.widget.decoration.DefaultDecoration

/*
 * RecyclerUtils in the extension form the Kotlin screens call (VipActivity).
 */

fun RecyclerView.disableItemAnimator() = RecyclerUtils.disableChangeAnimations(this)

/**
 * A receiver lambda can be passed where a one-argument function is expected, so the block goes
 * through unchanged.
 */
fun RecyclerView.addDivider(block: DefaultDecoration.() -> Unit) = RecyclerUtils.applyDivider(this, block)

/** A two-column vertical staggered grid. */
fun RecyclerView.initStaggered2LayoutManager() {
    layoutManager = androidx.recyclerview.widget.StaggeredGridLayoutManager(
        2, androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
    )
}

/** A divider between rows, as the block configures it. */
fun RecyclerView.addVerticalItemDecoration(block: DefaultDecoration.() -> Unit) =
    RecyclerUtils.applyDivider(this) {
        // The orientation is set before the block runs, so the block can still change it.
        it.orientation = com.welveno.cad.widget.decoration.DividerOrientation.VERTICAL
        it.block()
    }
