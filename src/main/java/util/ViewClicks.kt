/*
 * Click and dp helpers. click and onClick each replace any earlier listener, since both call
 * setOnClickListener. dp2px rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5, which becomes
 * 28 px.
 */
package util

import android.content.res.Resources
import android.view.View

/** Click and size helpers the Kotlin dialogs import from util. */

/** Runs action when the view is clicked. */
fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** Runs action when the view is clicked (the same as click). */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** dp in pixels on this screen, rounded. */
fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp in pixels on this screen (the same as dp2px). */
fun dp(dp: Int): Int = dp2px(dp)
