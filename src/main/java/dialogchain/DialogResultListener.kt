/*
 * PromptDialogTask reports each answer here before it moves the chain on.
 */
package dialogchain

/** Told how a prompt of the start-up chain was answered. */
interface DialogResultListener {
    fun onDialogResult(confirmed: Boolean)
}
