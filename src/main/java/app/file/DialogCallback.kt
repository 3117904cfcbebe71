package app.file

/**
 * Smallest form for the data layer (the full class, which shows and dismisses the screens' dialogs,
 * belongs to the screens): a callback told true when a download starts.
 */
class DialogCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
    }
}
