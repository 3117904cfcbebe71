/*
 * Converts the VIP agreement dialog's buttons into click callbacks that close the dialog and then
 * report the answer to agreementType. Index 0 reports false, and any other index reports true.
 */
package app.dialog

import com.welveno.cad.dialog.VipAgreeDialog

/** Click handlers for the VipAgreeDialog buttons, selected by [index]. */
internal class VipAgreeClickAction(
    private val dialog: VipAgreeDialog,
    private val index: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) { onClick(view) }

    fun onClick(view: android.view.View) {
        val form = dialog
        when (index) {
            0 -> {
                form.dismissAllowingStateLoss()
                form.agreementType.invoke(false)
            }
            else -> {
                form.dismissAllowingStateLoss()
                form.agreementType.invoke(true)
            }
        }
    }
}
