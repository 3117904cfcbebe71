package app.galrator

import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's list flow with [ListFlowAction].
 * @param scope The fragment whose view model flow is collected.
 */
suspend fun collectListFlow(scope: PaperLibInnerFragment) {
    val fragment = scope
    val vm = fragment.getViewModel()
    val list = vm.fileList
    // collectLatest cancels an unfinished ListFlowAction once a newer list is emitted.
    list.collectLatest(ListFlowAction(fragment, null))
}
