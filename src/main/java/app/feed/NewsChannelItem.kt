package app.feed

/**
 * One news channel in the channel editor: its code and shown name, whether it is a fixed (default)
 * channel, and field 0 for a selected channel or 1 for one not selected.
 */
data class NewsChannelItem(
    val code: String,
    val desc: String,
    val default: Boolean,
    val field: Int,
)
