package app.galrator

import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's state flow with [StateFlowAction].
 * @param scope The fragment whose view model flow is collected.
 */
suspend fun collectStateFlow(scope: PaperLibInnerFragment) {
    val fragment = scope
    val vm = fragment.viewModel
    val stateFlow = vm.stateFlow
    // collectLatest drops an unfinished StateFlowAction once a newer state is emitted.
    stateFlow.collectLatest(StateFlowAction(fragment, null))
}
