/*
 * Click handler for PrivacyDialog that closes the held dialog and then calls onConfirm.
 */
package app.dialog

import android.view.View
import app.file.PrivacyCallback

class DismissClickListener(
    private val dialogHolder: PrivacyDialog,
    private val onConfirm: PrivacyCallback,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Both branches run the same steps, so kind does not change the outcome.
        when (kind) {
            0 -> {
                dialogHolder.dialog.dismiss()
                onConfirm()
            }

            else -> {
                dialogHolder.dialog.dismiss()
                onConfirm()
            }
        }
    }
}
