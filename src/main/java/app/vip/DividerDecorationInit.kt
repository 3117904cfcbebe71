/*
 * Configures a DefaultDecoration according to an integer variant fixed at construction. Variants 0
 * to 4 set the divider size and orientation, and variant 2 also sets a colour drawable. Variant 5
 * only casts its argument to a View. The companion holds ready instances for variants 2, 4 and 5.
 */
package app.vip

import android.graphics.Color
import android.view.View
import com.welveno.cad.widget.decoration.DefaultDecoration
import com.welveno.cad.widget.decoration.DividerOrientation

class DividerDecorationInit(private val variant: Int) : Function1<Any, Unit> {
	companion object {
		val lineDivider = DividerDecorationInit(2)
		val verticalDivider15 = DividerDecorationInit(4)
		val viewNoOp = DividerDecorationInit(5)
	}

	override fun invoke(input: Any) {
		when (variant) {
			// The cast throws ClassCastException if a variant from 0 to 4 receives anything other
			// than a DefaultDecoration.
			0, 1, 2, 3, 4 -> applyDivider(input as DefaultDecoration)
			// Variant 5 takes a view and does nothing with it
			else -> input as View
		}
	}

	fun applyDivider(decoration: DefaultDecoration) {
		when (variant) {
			0 -> {
				decoration.setDivider(10)
				decoration.orientation = DividerOrientation.HORIZONTAL
			}
			1 -> {
				decoration.setDivider(15)
				decoration.orientation = DividerOrientation.HORIZONTAL
			}
			2 -> {
				val color = Color.parseColor("#E8E8E8")
				decoration.drawable = android.graphics.drawable.ColorDrawable(color)
				decoration.setDivider(1)
				decoration.orientation = DividerOrientation.HORIZONTAL
			}
			3 -> {
				decoration.setDivider(10)
				decoration.orientation = DividerOrientation.VERTICAL
			}
			else -> {
				decoration.setDivider(15)
				decoration.orientation = DividerOrientation.VERTICAL
			}
		}
	}
}
