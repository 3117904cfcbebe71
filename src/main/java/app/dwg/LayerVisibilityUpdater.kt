package app.dwg

import com.opendesign.android.TeighaDWGJni

/** Item callback for the layer popup; passes the layer's visibility flag to TeighaDWGJni. */
class LayerVisibilityUpdater : Function3<Int, LayerPopupItem, LayerPopupWindow, Unit> {
    override fun invoke(index: Int, item: LayerPopupItem, popup: LayerPopupWindow) {
        val visible = item.visible
        val name = item.name
        // viewSetLayer takes 1 for a visible layer and 0 for a hidden one; the index and popup go
        // unused.
        if (visible) {
            TeighaDWGJni.viewSetLayer(name, 1)
        } else {
            TeighaDWGJni.viewSetLayer(name, 0)
        }
    }

    companion object {
        val visibilityUpdater: LayerVisibilityUpdater = LayerVisibilityUpdater()
    }
}
