/*
 * Builds one of three screen-wide list popups anchored on the activity's toolbar layout, choosing
 * by kind the list height, the cancel button and the item callback. The layer list uses the shared
 * LayerVisibilityUpdater, while the layout and render-mode lists get a LayerActionHandler of kind
 * 0 or 1. Each popup gets a PopupDismissListener tagged 0, 1 or 2 to match its branch, so the
 * activity can tell which list closed.
 */
package app.dwg

import cad.AppPaths
import util.ScreenUtils
import com.welveno.cadlib.ac.DwgActivity

/**
 * Factory for a LayerPopupWindow anchored on the activity's toolbar layout. kind 0 = layer list
 * (160dp high, no cancel button), kind 1 = layout list, any other kind = render-mode list.
 */
class LayerPopupFactory(
    private val activity: DwgActivity,
    private val kind: Int
) : Function0<LayerPopupWindow> {
    override fun invoke(): LayerPopupWindow {
        return createPopup()
    }

    fun createPopup(): LayerPopupWindow {
        return when (kind) {
            0 -> {
                activity.config
                val anchor = activity.toolbarLayout
                activity.config
                activity.config
                activity.config
                val widthPx = ScreenUtils.screenWidth()
                activity.config
                activity.config
                // 160dp converted to pixels
                val heightPx = (160f * AppPaths.appContext.resources.displayMetrics.density).toInt()
                val onItemSelected = LayerVisibilityUpdater.visibilityUpdater
                // The first false hides the cancel button and the second is passed as the
                // focusable flag.
                val popup = LayerPopupWindow(
                    anchor, widthPx, heightPx, false, false, onItemSelected
                )
                popup.setOnDismissListener(PopupDismissListener(activity, 0))
                popup
            }
            1 -> {
                activity.config
                val anchor = activity.toolbarLayout
                activity.config
                val widthPx = ScreenUtils.screenWidth()
                activity.config
                val onItemSelected = LayerActionHandler(activity, 0)
                // -2 is WRAP_CONTENT, so this list's height follows its items; both true flags
                // show the cancel button and set focusable.
                val popup = LayerPopupWindow(
                    anchor, widthPx, -2, true, true, onItemSelected
                )
                popup.setOnDismissListener(PopupDismissListener(activity, 1))
                popup
            }
            else -> {
                activity.config
                val anchor = activity.toolbarLayout
                activity.config
                activity.config
                activity.config
                val widthPx = ScreenUtils.screenWidth()
                activity.config
                val onItemSelected = LayerActionHandler(activity, 1)
                val popup = LayerPopupWindow(
                    anchor, widthPx, -2, true, true, onItemSelected
                )
                popup.setOnDismissListener(PopupDismissListener(activity, 2))
                popup
            }
        }
    }
}
