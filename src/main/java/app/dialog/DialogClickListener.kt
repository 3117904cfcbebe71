/*
 * Click handler for the delete-file confirm dialog: kind 0 dismisses, and any other kind launches
 * the deletion.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.welveno.cad.dialog.DeleteFileConfirmDialog

class DialogClickListener(
    private val dialog: DeleteFileConfirmDialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> dialog.dismissAllowingStateLoss()
            else -> {
                // With no paperLibEntity set, the click does nothing and the dialog stays open.
                val entity = dialog.paperLibEntity ?: return
                // Runs in the dialog's lifecycleScope, so the deletion is cancelled if that
                // lifecycle is destroyed.
                dialog.lifecycleScope.launch { deleteFileCoroutine(dialog, entity) }
            }
        }
    }
}
