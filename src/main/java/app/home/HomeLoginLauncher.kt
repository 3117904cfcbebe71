/*
 * Starts LoginActivity from the home fragment through the host activity's result helper with
 * key_from_page set to 3, and passes each result to VipResultHandler.
 */
package app.home

import android.content.Intent
import com.welveno.cad.ui.BaseActivity
import com.welveno.cad.ui.home.Home2Fragment
import com.welveno.cad.ui.login.LoginActivity
import kotlinx.coroutines.flow.collectLatest
import app.core.LaunchForResult
import util.ScreenUtils

/** Starts the login activity from the home fragment and handles its results. */
class HomeLoginLauncher(
    private val fragment: Home2Fragment
) {
    suspend fun run() {
        // Throws if the fragment is detached or its host is not a BaseActivity.
        val activity = fragment.requireActivity() as BaseActivity<*>
        val intent = Intent(fragment.requireContext(), LoginActivity::class.java)
        intent.putExtra("key_from_page", 3)
        val launcher = activity.startActivityHelper
        val flow = ScreenUtils.toFlow(LaunchForResult(launcher, intent, null))
        // A newer result cancels a handler still running for the previous one.
        flow.collectLatest { result ->
            VipResultHandler(fragment, null).invoke(result, null)
        }
    }
}
