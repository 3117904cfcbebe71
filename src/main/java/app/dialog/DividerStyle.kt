/*
 * Maps a numeric style code to one of two behaviours when invoked. Codes 2, 6, 7, 8, 9 and 11 set
 * the spacing and orientation of a DefaultDecoration. Every other code only casts its argument to
 * Boolean. The companion holds shared instances without mutable state, so callers pass these
 * objects directly as callbacks.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.welveno.cad.widget.decoration.DefaultDecoration
import com.welveno.cad.widget.decoration.DividerOrientation

/**
 * Divider setup callbacks and ignored boolean callbacks, selected by [style].
 */
internal abstract class DividerStyle(protected val style: Int) : (Any?) -> Unit {
    companion object {
        @JvmField val noOpNewsHistoryConfirm = object : DividerStyle(0) {}
        @JvmField val noOpPaperLibHistoryConfirm = object : DividerStyle(1) {}
        @JvmField val gridDivider = object : DividerStyle(2) {}
        @JvmField val noOpLoginAgreeType = object : DividerStyle(3) {}
        @JvmField val boolFlag4 = object : DividerStyle(4) {}
        @JvmField val boolFlag5 = object : DividerStyle(5) {}
        @JvmField val coloredDivider = object : DividerStyle(7) {}
        @JvmField val verticalDivider = object : DividerStyle(9) {}
        @JvmField val boolFlag10 = object : DividerStyle(10) {}
        @JvmField val privacyListDivider = object : DividerStyle(11) {}
        @JvmField val noOpVipAgreeType = object : DividerStyle(12) {}
    }

    override fun invoke(p: Any?) {
        when (style) {
            // For these codes the argument must be a DefaultDecoration; a null or any other type
            // makes the cast throw.
            2, 6, 7, 8, 9, 11 -> {
                p as DefaultDecoration
                applyStyle(p)
            }

            // Boolean callbacks only check the argument type and ignore the value.
            else -> p as Boolean
        }
    }

    private fun applyStyle(decoration: DefaultDecoration) {
        // Space values go to setSpace unchanged. For example, code 7 gives a 1-unit space drawn in
        // the #E8E8E8 color, while code 2 gives 15 units laid out as a grid.
        when (style) {
            2 -> {
                decoration.setSpace(15)
                decoration.orientation = DividerOrientation.GRID
            }
            6 -> {
                decoration.setSpace(10)
                decoration.orientation = DividerOrientation.HORIZONTAL
            }
            7 -> {
                // The color is parsed again on every call, so each decoration gets its own
                // ColorDrawable.
                val color = Color.parseColor("#E8E8E8")
                decoration.divider = ColorDrawable(color)
                decoration.setSpace(1)
                decoration.orientation = DividerOrientation.HORIZONTAL
            }
            8 -> {
                decoration.setSpace(10)
                decoration.orientation = DividerOrientation.VERTICAL
            }
            9 -> {
                decoration.setSpace(15)
                decoration.orientation = DividerOrientation.VERTICAL
            }
            else -> {
                // Code 11 is the only code that reaches this branch, and it gets the same 10-unit
                // horizontal space as code 6.
                decoration.setSpace(10)
                decoration.orientation = DividerOrientation.HORIZONTAL
            }
        }
    }
}
