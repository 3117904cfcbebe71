/*
 * Sizes the gaps in getItemOffsets and paints them in onDraw. Both read the same size and
 * orientation, so the painted strips line up with the space left for them.
 */
package com.welveno.cad.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A list divider: a gap of [size] pixels between items (set in dp through setDivider, setSpace,
 * setDividerSize or setSpacing, the names the callers use), drawn with [divider] when one is set.
 * HORIZONTAL puts the gap below each row but the last, VERTICAL to the right of each column but
 * the last, GRID between rows and between columns.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * HORIZONTAL by default, which gives list rows a gap below.
     */
    @JvmField
    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** The drawable painted in the gaps; null leaves them empty. */
    var divider: Drawable? = null

    /** The same drawable under its other name. */
    var drawable: Drawable?
        get() = divider
        set(value) {
            divider = value
        }

    /** The gap in pixels. */
    var size: Int = 1
        /**
         * Only the setDivider family changes it, and always from a dp value.
         */
        private set

    fun setDivider(dp: Int) {
        // Rounds dp to pixels: 2 dp at density 2.75 is 5.5, and adding 0.5 gives 6 px after
        // truncation.
        size = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun setSpace(dp: Int) = setDivider(dp)

    fun setDividerSize(dp: Int) = setDivider(dp)

    fun setSpacing(dp: Int) = setDivider(dp)

    /**
     * Any layout manager that is not a grid counts as a single column.
     */
    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view that is being removed or not yet bound has no position and gets no gap.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            // The last item gets no gap; with a count of 5, positions 0 to 3 get one.
            DividerOrientation.HORIZONTAL -> if (position < count - 1) outRect.bottom = size
            DividerOrientation.VERTICAL -> if (position < count - 1) outRect.right = size
            DividerOrientation.GRID -> {
                val spans = spanCount(parent)
                val column = position % spans
                // Each column gives up an equal share of the gaps, so all columns keep one width.
                outRect.left = column * size / spans
                outRect.right = size - (column + 1) * size / spans
                // Items in the first spans positions get no top gap.
                if (position >= spans) outRect.top = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable, the gaps stay empty.
        val paint = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val count = parent.adapter?.itemCount ?: 0
            // The last item and unpositioned children are skipped, matching the offsets.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            when (orientation) {
                DividerOrientation.VERTICAL ->
                    paint.setBounds(child.right, child.top, child.right + size, child.bottom)
                else ->
                    paint.setBounds(child.left, child.bottom, child.right, child.bottom + size)
            }
            paint.draw(canvas)
        }
    }
}
