/*
 * Configures a target by mode: mode 1 treats it as a DefaultDecoration with spacing 10 and grid
 * orientation, and any other mode does nothing.
 */
package app.ui.mine

import com.welveno.cad.widget.decoration.DividerOrientation
import com.welveno.cad.widget.decoration.DefaultDecoration

class ViewConfigAction(private val mode: Int) : (Any?) -> Unit {

    override fun invoke(target: Any?) {
        when (mode) {
            1 -> {
                // A target that is not a DefaultDecoration makes mode 1 throw ClassCastException.
                val decoration = target as DefaultDecoration
                decoration.setSpacing(10)
                decoration.orientation = DividerOrientation.GRID
            }
            // Modes 0 and 2 receive a View and leave it untouched
            else -> Unit
        }
    }

    /**
     * Shared instances for the do-nothing modes 0 and 2.
     */
    companion object {
        val viewNoop = ViewConfigAction(0)
        val viewNoopSecond = ViewConfigAction(2)
    }
}
