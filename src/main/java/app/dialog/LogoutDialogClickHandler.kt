/*
 * Handles the buttons of LogoutConfirmDialog. Action 0 closes the dialog and reports false through
 * onResult. Any other action collects the loginViewModel.logout flow in the dialog's lifecycle
 * scope and hands each emission to LogoutConfirmContinuation.
 */
package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.LogoutConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * LogoutConfirmDialog 的点击回调：0 为取消，其余按钮执行登出。
 */
class LogoutDialogClickHandler(
    private val dialog: LogoutConfirmDialog,
    private val clickAction: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (clickAction) {
            0 -> {
                dialog.dismissAllowingStateLoss()
                // The result callback runs after dismissal is requested. Allowing state loss keeps
                // dismissal from throwing once the state is saved.
                dialog.onResult.invoke(false)
            }

            else -> {
                dialog.lifecycleScope.launch {
                    // collectLatest cancels handling of an earlier value when a newer one arrives.
                    // Collection stops when the dialog's lifecycle scope is cancelled.
                    dialog.loginViewModel.logout().collectLatest(LogoutConfirmContinuation(dialog, null) as suspend (Any?) -> Unit)
                }
            }
        }
    }
}
