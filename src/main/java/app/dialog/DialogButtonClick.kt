/*
 * Click listener for a popup button: it reports the button's index to the popup's callback, then
 * closes the popup if it is still showing.
 */
package app.dialog

import android.view.View

class DialogButtonClick(val popup: FileMorePopup, val index: Int) : (View) -> Unit {
    public override operator fun invoke(view: View) {
        when (index) {
            0 -> {
                popup.callback(0)
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }
            1 -> {
                popup.callback(1)
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }
            else -> {
                // Any index other than 0 or 1 reports 2.
                popup.callback(2)
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }
        }
    }

}
