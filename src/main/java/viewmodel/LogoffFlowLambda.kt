/*
 * Flow transform step: the value true is replaced by every emission of viewModel.logout(), while
 * anything else, false or null included, is emitted unchanged.
 */
package viewmodel

import com.welveno.cad.vm.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The step after the account-deletion request: once the account is gone (true), the app carries on
 * as a guest, registered the way logout does, and that answer is passed on; a failed request
 * (false) is passed on as it is.
 */
class LogoffFlowLambda(private val viewModel: LoginViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // emitAll collects the logout flow to its end before this step returns, so the next
        // upstream value waits.
        if (value == true) collector.emitAll(viewModel.logout()) else collector.emit(value)
    }
}
