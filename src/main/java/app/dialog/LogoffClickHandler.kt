/*
 * Log-off confirmation click listener: index 0 closes the dialog and reports false to its handler,
 * and any other index launches the log-off request on the dialog's lifecycle scope.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.LogoffConfirmDialog
import kotlinx.coroutines.launch

class LogoffClickHandler(val dialog: LogoffConfirmDialog, val index: Int) : (View) -> Unit {
    public override operator fun invoke(it: View) {
        when (index) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                dialog.handler.invoke(false)
            }
            else -> {
                dialog.lifecycleScope.launch(block = LogoffSuspendLambda(dialog))
            }
        }
    }

}
