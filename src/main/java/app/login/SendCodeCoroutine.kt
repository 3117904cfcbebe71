/*
 * Requests a verification code for the given phone number and collects the result.
 * ApiRepository.createFlow builds the flow from SendVerifyCode on the repository's request
 * context, with null in place of a transform step. The flow is mapped by toMapper and collected by
 * LoginStateCollector, which handles only the latest state.
 */
package app.login

import app.repository.login.LoginRepository
import app.repository.remote.ApiRepository
import app.repository.login.SendVerifyCode
import com.welveno.cad.ui.login.LoginActivity
import extensions.toMapper
import kotlinx.coroutines.flow.collectLatest

class SendCodeCoroutine(
    private val activity: LoginActivity,
    private val phoneNumber: String
) {
    suspend operator fun invoke() {
        val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
        val viewModel = activity.loginViewModel.value
        val phone = phoneNumber
        val repository = viewModel.authRepository.value as LoginRepository
        val flow = ApiRepository.createFlow(
            repository.requestContext(),
            SendVerifyCode(repository, phone),
            null,
            6
        )
        val stateFlow = toMapper(flow, true)
        stateFlow.collectLatest(LoginStateCollector(activity, null) as suspend (Any?) -> Unit)
    }
}
