/*
 * Agreement dialog click listener: it closes the dialog, then calls agreementType with false for
 * index 0 and true for any other index.
 */
package app.dialog

import android.view.View
import com.welveno.cad.dialog.LoginAgreeDialog

class LoginAgreeClickHandler(val dialog: LoginAgreeDialog, val index: Int) : (View) -> Unit {
    public override operator fun invoke(it: View) {
        when (index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.agreementType.invoke(false)
            }
            else -> {
                dialog.dismissAllowingStateLoss()
                dialog.agreementType.invoke(true)
            }
        }
    }

}
