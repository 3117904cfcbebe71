/*
 * Applies divider settings to a DefaultDecoration according to a fixed index. Every index sets
 * spacing to 10. Indexes 0 and 1 also switch orientation to GRID, and any other index leaves
 * orientation as it was.
 */
package app.news.ui

import com.welveno.cad.widget.decoration.DividerOrientation
import com.welveno.cad.widget.decoration.DefaultDecoration

class DividerConfigurator(
    private val index: Int
) : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        configure(decoration)
    }

    private fun configure(decoration: DefaultDecoration) {
        when (index) {
            0 -> {
                decoration.setSpacing(10)
                decoration.orientation = DividerOrientation.GRID
            }
            1 -> {
                decoration.setSpacing(10)
                decoration.orientation = DividerOrientation.GRID
            }
            else -> {
                decoration.setSpacing(10)
            }
        }
    }

    /**
     * These instances hold only an index, so one shared instance per variant can be reused for any
     * number of decorations.
     */
    companion object {
        @JvmField val GRID_DIVIDER = DividerConfigurator(0)
        @JvmField val GRID_DIVIDER_ALT = DividerConfigurator(1)
        @JvmField val PLAIN_DIVIDER = DividerConfigurator(2)
    }
}
