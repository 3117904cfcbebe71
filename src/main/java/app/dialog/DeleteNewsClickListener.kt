/*
 * Click handler for the news search-history confirm dialog, where kind chooses the answer given to
 * confirmAction.
 */
package app.dialog

import android.view.View
import com.welveno.cad.dialog.DeleteNewsSearchHistoryConfirmDialog

class DeleteNewsClickListener(
    private val dialog: DeleteNewsSearchHistoryConfirmDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            // Kind 0 reports false and any other kind reports true; in both cases the dialog is
            // dismissed before the callback runs.
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.confirmAction.invoke(false)
            }

            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.confirmAction.invoke(true)
            }
        }
    }
}
