/*
 * Click handler for VideoUnlock2Dialog: kinds 0 and 1 only dismiss, and any other kind runs
 * unlockType before dismissing.
 */
package app.dialog

import android.view.View
import com.welveno.cad.dialog.VideoUnlock2Dialog

class VideoUnlockClickListener(
    private val dialog: VideoUnlock2Dialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // Only this branch triggers the unlock callback, and it runs while the dialog is
                // still shown.
                dialog.unlockType.invoke()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
