package entity

import android.graphics.drawable.Drawable

/** One bottom tab: its text and its icons when not selected and when selected. */
data class TabItem(
    val text: String,
    val normalIcon: Drawable?,
    val selectedIcon: Drawable?,
)
