/*
 * Maps a tap on the account settings screen to the action picked by the click id given at
 * construction: 0 logs out, any other id asks to confirm logoff.
 */
package app.ui.mine

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.welveno.cad.dialog.LogoffConfirmDialog
import com.welveno.cad.ui.mine.AccountSettingActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AccountSettingClickHandler(
    val activity: AccountSettingActivity,
    val clickId: Int,
) : (android.view.View) -> Unit {
    override fun invoke(view: View) = onClick(view)
    fun onClick(view: View) {
        when (clickId) {
            0 -> activity.lifecycleScope.launch {
                // collectLatest cancels AccountSettingCoroutine for an older logout result as soon
                // as a newer one arrives.
                activity.loginViewModel.logout().collectLatest(AccountSettingCoroutine(activity, null) as suspend (Any?) -> Unit)
            }
            else -> LogoffConfirmDialog().showWithArguments(activity.supportFragmentManager, null)
        }
    }
}
