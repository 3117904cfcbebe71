/*
 * Turns the paper library search history dialog's buttons into click callbacks that close the
 * dialog and then pass the choice to confirmAction.
 */
package app.dialog

import com.welveno.cad.dialog.DeletePaperLibSearchHistoryConfirmDialog

/** Click handlers for the DeletePaperLibSearchHistoryConfirmDialog buttons, selected by [index]. */
internal class DeletePaperLibHistoryClickAction(
    private val dialog: DeletePaperLibSearchHistoryConfirmDialog,
    private val index: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) { onClick(view) }

    fun onClick(view: android.view.View) {
        val form = dialog
        when (index) {
            // Only index 0 reports false; any other index counts as confirmation and reports true.
            0 -> {
                form.dismissAllowingStateLoss()
                form.confirmAction.invoke(false)
            }
            else -> {
                form.dismissAllowingStateLoss()
                form.confirmAction.invoke(true)
            }
        }
    }
}
