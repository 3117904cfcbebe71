package app.login

import C3.I_2
import app.viewmodel.flow.FlagToastLambda
import com.welveno.cad.ui.login.LoginActivity
import app.repository.remote.ApiRepository
import app.login2.PhoneRegister
import app.login2.SaveLoginInfo
import app.login2.ReturnLoginResponse
import kotlinx.coroutines.flow.collectLatest
import z3.D_2

class LoginCoroutine(
    private val activity: LoginActivity,
    private val phoneNumber: String,
    private val verifyCode: String
) {
    suspend operator fun invoke() {
        val defaultPosition = LoginActivity.DEFAULT_FROM_PAGE
        val viewModel = activity.viewModel3.value
        val phone = phoneNumber
        val code = verifyCode
        val repository = viewModel.authRepository.value
        // Chains PhoneRegister, SaveLoginInfo and ReturnLoginResponse into one flow run in the
        // repository's request context.
        val flow = ApiRepository.createFlowWithTransform(
            repository.requestContext(),
            PhoneRegister(repository, phone, code),
            SaveLoginInfo(repository),
            ReturnLoginResponse.INSTANCE,
            8
        )
        val stateFlow = D_2.d(flow, true)
        // collectLatest cancels unfinished handling of an earlier login state when a new one is
        // emitted.
        I_2(stateFlow, FlagToastLambda(2), 3).collectLatest(LoginResultCollector(activity))
    }
}
