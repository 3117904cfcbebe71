/*
 * Handles a click in ContactServiceDialog. Kind 0 closes the dialog. Any other kind runs
 * contactServiceCoroutine in the dialog's lifecycle scope.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.ContactServiceDialog
import kotlinx.coroutines.launch

/**
 * ContactServiceDialog 里的 click lambda：0 为关闭，其余在 lifecycleScope 中执行。
 */
internal class ContactServiceClickHandler(
    private val dialog: ContactServiceDialog,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(it: View) {
        if (kind == 0) {
            dialog.dismissAllowingStateLoss()
        } else {
            // The coroutine is bound to the dialog's lifecycle, so it is cancelled when that
            // lifecycle is destroyed.
            dialog.lifecycleScope.launch { contactServiceCoroutine(dialog) }
        }
    }
}
