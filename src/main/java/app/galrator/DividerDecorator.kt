package app.galrator

import com.welveno.cad.widget.decoration.DividerOrientation
import com.welveno.cad.widget.decoration.DefaultDecoration

/**
 * Configures the divider of a [DefaultDecoration]: [mode] selects a grid
 * divider of size 15 or 11, or a plain divider of size 10.
 */
class DividerDecorator(
    val mode: Int,
) : (DefaultDecoration) -> Unit {
    companion object {
        /**
         * Both shared instances fall in the 2, 3, 5 branch, so each sets size 11.
         */
        val gridDividerSmall  = DividerDecorator(2)
        val gridDividerLarge  = DividerDecorator(5)
    }

    override fun invoke(decoration: DefaultDecoration) {
        // Any mode outside 0 to 5 takes the plain branch.
        when (mode) {
            0, 1, 4 -> {
                decoration.setDividerSize(15)
                decoration.orientation = DividerOrientation.GRID
            }

            2, 3, 5 -> {
                decoration.setDividerSize(11)
                decoration.orientation = DividerOrientation.GRID
            }

            else -> {
                // Orientation is left as the decoration already had it; only the size changes.
                decoration.setDividerSize(10)
            }
        }
    }
}
