/*
 * Unselects, by kind, the toolbar button of a viewer popup once that popup is dismissed.
 */
package app.dwg

import android.widget.PopupWindow
import com.welveno.cadlib.ac.DwgActivity

/** Dismiss listener of the viewer's popups: kind 0 (layers), 1 (layouts), 2 (render mode) deselects its toolbar button. */
class PopupDismissListener(
    private val activity: DwgActivity,
    private val kind: Int
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (kind) {
            0 -> activity.layersButton.isSelected = false
            // An absent nullable button is skipped; kinds other than 0 and 1 reach the view-mode
            // button.
            1 -> activity.layoutButton?.isSelected = false
            else -> activity.viewModeButton?.isSelected = false
        }
    }
}
