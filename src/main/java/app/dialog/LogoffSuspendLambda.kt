/*
 * Coroutine body that builds the log-off request flow from the login repository with
 * LogoffErrorHandler attached, passes it through withFlag with true, transforms it through
 * LogoffFlowLambda with the login view model, and collects the results into
 * LogoffConfirmContinuation.
 */
package app.dialog

import com.welveno.cad.dialog.LogoffConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import extensions.toMapper as withFlag
import kotlinx.coroutines.CoroutineScope
import loginrepository.LogoffErrorHandler
import loginrepository.LogoffRequest
import app.repository.login.LoginRepository
import app.repository.remote.ApiRepository
import viewmodel.LogoffFlowLambda

class LogoffSuspendLambda(val dialog: LogoffConfirmDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.loginViewModel
        val repository = viewModel.authRepository.value as LoginRepository
        val flow = (
            withFlag(ApiRepository.createFlow(repository.requestContext(), LogoffRequest(repository)::invoke, LogoffErrorHandler(repository)::invoke, 4), true)).transform(
            LogoffFlowLambda(viewModel)
        )
        // collectLatest cancels an unfinished continuation when the next value arrives.
        flow.collectLatest(LogoffConfirmContinuation(dialog, null) as suspend (Any?) -> Unit)
    }
}
