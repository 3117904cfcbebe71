/*
 * Click handler for the file search-history confirm dialog: kind 0 only dismisses, and any other
 * kind runs confirmAction.
 */
package app.dialog

import android.view.View
import com.welveno.cad.dialog.DeleteFileSearchHistoryConfirmDialog

class DeleteSearchHistoryClickListener(
    private val dialog: DeleteFileSearchHistoryConfirmDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                // Here confirmAction runs before dismissal, the reverse of the news variant.
                dialog.confirmAction()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
