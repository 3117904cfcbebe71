/*
 * Runs the phone login request through the activity's login view model and collects the outcome.
 * ApiRepository.createFlowWithTransform builds the flow from PhoneRegister, SaveLoginInfo and
 * ReturnLoginResponse on the repository's request context. The flow is then mapped by toMapper,
 * and each value passes through FlagToastLambda kind 2 before LoginResultCollector handles the
 * latest one.
 */
package app.login

import app.viewmodel.flow.FlagToastLambda
import com.welveno.cad.ui.login.LoginActivity
import app.repository.login.LoginRepository
import app.repository.remote.ApiRepository
import app.repository.login.PhoneRegister
import app.repository.login.SaveLoginInfo
import app.repository.login.ReturnLoginResponse
import extensions.toMapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

class LoginCoroutine(
    private val activity: LoginActivity,
    private val phoneNumber: String,
    private val verifyCode: String
) {
    suspend operator fun invoke() {
        val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
        val viewModel = activity.loginViewModel.value
        val phone = phoneNumber
        val code = verifyCode
        // The cast throws ClassCastException if authRepository holds any type other than
        // LoginRepository.
        val repository = viewModel.authRepository.value as LoginRepository
        val flow = ApiRepository.createFlowWithTransform(
            repository.requestContext(),
            PhoneRegister(repository, phone, code),
            SaveLoginInfo(repository),
            ReturnLoginResponse,
            8
        )
        val stateFlow = toMapper(flow, true)
        stateFlow.onEach(FlagToastLambda(2, null) as suspend (Any?) -> Unit).collectLatest(LoginResultCollector(activity, null) as suspend (Any?) -> Unit)
    }
}
