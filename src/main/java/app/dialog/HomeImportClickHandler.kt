/*
 * Import dialog click listener: index 0 closes the dialog, indexes 1 and 2 pass options 0 and 1 to
 * importAction, and any other index passes 2.
 */
package app.dialog

import android.view.View
import com.welveno.cad.dialog.HomeImportDialog

class HomeImportClickHandler(val index: Int, val dialog: HomeImportDialog) : (View) -> Unit {
    public override operator fun invoke(it: View) {
        when (index) {
            0 -> dialog.dismissAllowingStateLoss()
            1 -> dialog.importAction(0, dialog)
            2 -> dialog.importAction(1, dialog)
            else -> dialog.importAction(2, dialog)
        }
    }

}
