/*
 * name, fixed and type copy desc, default and field when the item is built, and status reads and
 * writes type, so later changes touch only type.
 */
package app.feed

/**
 * One news channel in the channel editor: its code and shown name, whether it is a fixed (default)
 * channel, and field 0 for a selected channel or 1 for one not selected. The channel grid reads
 * the same values as name, fixed and type (type 2 while editing: a delete mark unless fixed), the
 * save action as id and status.
 */
data class NewsChannelItem(
    val code: String,
    val desc: String,
    val default: Boolean,
    val field: Int,
) {
    @JvmField
    val name: String = desc

    @JvmField
    val fixed: Boolean = default

    /**
     * field keeps the first value while type changes; equals and hashCode use only the constructor
     * values.
     */
    @JvmField
    var type: Int = field

    val id: String get() = code

    var status: Int
        get() = type
        set(value) {
            type = value
        }
}
