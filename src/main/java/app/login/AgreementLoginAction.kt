/*
 * Launches a LoginCoroutine in the login activity's lifecycle scope with the phone and code
 * captured at construction. The kind is ignored, and the login is cancelled if the activity is
 * destroyed first.
 */
package app.login

import androidx.lifecycle.lifecycleScope
import com.welveno.cad.ui.login.LoginActivity
import kotlinx.coroutines.launch

/**
 * What LoginAgreeDialog runs once the agreement is accepted (kind 3): the login with the phone and
 * code typed, as LoginClickHandler type 2 does with the box already ticked.
 */
class AgreementLoginAction(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: LoginActivity,
    private val phoneNumber: String,
    private val verifyCode: String,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            LoginCoroutine(activity, phoneNumber, verifyCode).invoke()
        }
    }
}
