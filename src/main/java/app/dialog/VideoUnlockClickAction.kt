/*
 * Maps the video unlock dialog's button indexes to actions. Index 0 closes the dialog. Index 1
 * opens VipActivity from the dialog's activity. Any other index runs the unlockType callback. For
 * index 1 and the others, the action runs before the dialog is dismissed.
 */
package app.dialog

import android.content.Intent
import com.welveno.cad.dialog.VideoUnlockDialog
import com.welveno.cad.ui.vip.VipActivity

/** Click handlers for the VideoUnlockDialog buttons, selected by [index]. */
internal class VideoUnlockClickAction(
    private val dialog: VideoUnlockDialog,
    private val index: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) { onClick(view) }

    fun onClick(view: android.view.View) {
        val form = dialog
        when (index) {
            0 -> {
                form.dismissAllowingStateLoss()
            }
            1 -> {
                form.startActivity(Intent(form.activity, VipActivity::class.java))
                form.dismissAllowingStateLoss()
            }
            else -> {
                form.unlockType.invoke()
                form.dismissAllowingStateLoss()
            }
        }
    }
}
