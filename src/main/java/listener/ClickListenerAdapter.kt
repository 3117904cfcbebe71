/*
 * onClick dismisses the dialog first, so anything the action shows, such as the suggestion dialog,
 * comes up after this dialog has closed.
 */
package listener

import android.app.Dialog
import android.view.View

/**
 * A click in one of the ad feed's close dialogs: the dialog closes, then its action runs (kind 2:
 * "not interested" closes the ad; kind 3: "other suggestions" opens the suggestion dialog).
 */
class ClickListenerAdapter(
    private val dialog: Dialog,
    private val action: Function0<*>,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        action.invoke()
    }
}
