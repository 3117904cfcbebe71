/*
 * Every click dismisses the popup given at construction; the clicked view is not read.
 */
package app.ui

import android.view.View
import android.widget.PopupWindow

/** Cancel button of a popup; mode 3 dismisses the popup. */
class CancelClickListener(private val popup: PopupWindow, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
    }
}
