/*
 * Lists the three gap layouts that DefaultDecoration supports.
 */
package com.welveno.cad.widget.decoration

/** How a [DefaultDecoration] lays out its gaps: between rows, between columns, or both (grid). */
enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
