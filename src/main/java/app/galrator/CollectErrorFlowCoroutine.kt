package app.galrator

import com.welveno.cad.ui.galrator.PaperLibInnerFragment

/**
 * Collects the view model's (drawingId, collected) pairs (its refresh flow) into the fragment's
 * collector.
 * @param target The fragment whose ViewModel error flow is collected.
 */
suspend fun collectErrorFlow(target: PaperLibInnerFragment) {
    val fragment = target
    val vm = fragment.getViewModel()
    val errorFlowDelegate = vm.refresh
    // A plain collect, unlike the state and list flows, so each error is handled fully and in
    // order.
    errorFlowDelegate.collect(PaperLibInnerCollector(fragment, 2))
}
