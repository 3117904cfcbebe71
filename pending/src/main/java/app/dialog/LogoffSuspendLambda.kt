package app.dialog

import com.welveno.cad.dialog.LogoffConfirmDialog
import flowext.collectWith
import flowext.transformWith
import flowoptions.withFlag
import kotlinx.coroutines.CoroutineScope
import loginrepository.LogoffErrorHandler
import loginrepository.LogoffRequest
import network.createFlow
import viewmodel.LogoffFlowLambda

class LogoffSuspendLambda(val dialog: LogoffConfirmDialog) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both lazy values are resolved when the coroutine runs.
        val viewModel = dialog.loginViewModel.value
        val repository = viewModel.authRepository.value
        // Failures go to LogoffErrorHandler; the flagged flow is transformed by LogoffFlowLambda
        // before LogoffConfirmContinuation collects it.
        val flow = transformWith(
            withFlag(createFlow(repository.scope, LogoffRequest(repository), LogoffErrorHandler(repository)), true),
            LogoffFlowLambda(viewModel)
        )
        collectWith(flow, LogoffConfirmContinuation(dialog))
    }
}
