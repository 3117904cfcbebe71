/*
 * Opens LoginActivity, with key_from_page set to 1, through the activity's start helper and
 * handles the outcome with VipResultContinuation.
 */
package app.vip

import android.content.Intent
import app.core.LaunchForResult
import app.util.FlowSupport
import kotlinx.coroutines.flow.collectLatest
import com.welveno.cad.ui.login.LoginActivity
import com.welveno.cad.ui.vip.VipActivity

suspend fun VipActivity.launchVipLogin() {
    val intent = Intent(this, LoginActivity::class.java)
    intent.putExtra("key_from_page", 1)
    val launcher = this.startActivityHelper
    // Wrapping the launch in a callback flow lets the login result arrive as an emission, which is
    // collected on the next line.
    val loginResult = FlowSupport.callbackFlowOf(LaunchForResult(launcher, intent, null))
    loginResult.collectLatest(VipResultContinuation(this, null) as suspend (Any?) -> Unit)
}
