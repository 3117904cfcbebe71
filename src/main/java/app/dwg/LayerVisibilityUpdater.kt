package app.dwg

import com.opendesign.android.TeighaDWGJni

/** Item callback for the layer popup; passes the layer's visibility flag to TeighaDWGJni. */
class LayerVisibilityUpdater : Function3<Int, NewsSearchResultCollector, LayerPopupWindow, Unit> {
    override fun invoke(p1: Int, p2: NewsSearchResultCollector, p3: LayerPopupWindow) {
        val visible = p2.visible
        val name = p2.name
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
