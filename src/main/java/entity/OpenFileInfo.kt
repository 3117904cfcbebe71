package entity

/** A drawing handed over by another app: its local path and display name (empty when none). */
data class OpenFileInfo(
    val path: String = "",
    val name: String = "",
)
