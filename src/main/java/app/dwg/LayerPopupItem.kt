package app.dwg

/** One row of the viewer's popups: a layer (selected = shown), a layout or a render mode (selected = current). */
class LayerPopupItem(@JvmField val name: String, @JvmField var selected: Boolean) {
    /** A layer row's visibility: the row's selected state. */
    val visible: Boolean get() = selected
}
