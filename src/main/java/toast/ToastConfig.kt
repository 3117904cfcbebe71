/*
 * Mutable toast settings. Ids, margin and offsets default to 0 and iconRes to -1. Both flags start
 * false, gravity is centred and duration is short.
 */
package toast

import android.view.Gravity
import android.widget.Toast

/** How the app's toasts look: the layout with its text and icon views, and where the toast sits. */
class ToastConfig {
    var layoutId = 0
    var textViewId = 0
    var iconViewId = 0
    var iconRes = -1
    var keepIcon = false
    var adjustWidth = false
    var horizontalMargin = 0
    var gravity = Gravity.CENTER
    var xOffset = 0
    var yOffset = 0
    var duration = Toast.LENGTH_SHORT
}
