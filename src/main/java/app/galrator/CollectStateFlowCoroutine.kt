package app.galrator

import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's state flow (the loading flag the main view model sends on its login
 * flow) with [LoadingStateContinuation], which reloads the page's drawings.
 * @param scope The fragment whose view model flow is collected.
 */
@Suppress("UNCHECKED_CAST")
suspend fun collectStateFlow(scope: PaperLibInnerFragment) {
    val fragment = scope
    val vm = fragment.getViewModel()
    val stateFlow = vm.login
    // collectLatest drops an unfinished StateFlowAction once a newer state is emitted.
    stateFlow.collectLatest(LoadingStateContinuation(fragment, null) as suspend (Any?) -> Unit)
}
