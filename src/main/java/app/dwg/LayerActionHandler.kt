/*
 * Turns a tap in the layout or render-mode popup into a TeighaDWGJni call and records the chosen
 * index on the activity. With kind 0 the index goes to activity.penState and viewSetLayout, and a
 * non-cancelable progress dialog is shown while the renderer is marked not ready. Any other kind
 * stores the index in activity.flags and passes it to viewSetRenderMode.
 */
package app.dwg

import android.app.ProgressDialog
import com.welveno.cadlib.ac.DwgActivity
import com.opendesign.android.TeighaDWGJni

/**
 * Item callback for the layout and render-mode popups. kind 0 switches the shown layout,
 * any other kind switches the render mode.
 */
class LayerActionHandler(
    private val activity: DwgActivity,
    private val kind: Int
) : Function3<Int, LayerPopupItem, LayerPopupWindow, Unit> {
    override fun invoke(index: Int, item: LayerPopupItem, popup: LayerPopupWindow) {
        applyChange(index, item, popup)
    }

    fun applyChange(value: Int, layer: LayerPopupItem, popup: LayerPopupWindow) {
        when (kind) {
            0 -> {
                // Picking the value that is already active does nothing, and the popup stays open.
                if (activity.penState != value) {
                    popup.dismissIfShowing()
                    activity.resetTouchState()
                    activity.penState = value
                    activity.loadingDialog = ProgressDialog.show(activity, "", "正在切换...", true, false)
                    TeighaDWGJni.viewSetLayout(activity.penState)
                    activity.dwgView.renderer.ready = false
                }
            }
            else -> {
                if (activity.flags != value) {
                    popup.dismissIfShowing()
                    activity.flags = value
                    TeighaDWGJni.viewSetRenderMode(value)
                }
            }
        }
    }
}
