package app.galrator

import app.collect.FlowMapper
import app.collect.PayViewModelStore
import com.welveno.cad.ui.galrator.PaperLibInnerFragment

/**
 * Loads the drawings of [target]'s page and collects them into its list.
 * @param target The fragment whose list is being populated.
 */
suspend fun loadDrawings(target: PaperLibInnerFragment) {
    val fragment = target
    val fileVm = fragment.fileViewModel
    // The page index serves as the item id to fetch.
    val itemId = fragment.pageIndex
    // Wrapped in a mapping flow unless the setting is enabled
    val targetFlow = if (!(fileVm.connectivity.value as PayViewModelStore).isEnabled()) {
        FlowMapper(fileVm.fetchItemDetail(itemId), 12)
    } else {
        fileVm.fetchItemDetail(itemId)
    }

    // Both branches end in the same collector, tagged 1, so only the flow source differs.
    targetFlow.collect(PaperLibInnerCollector(fragment, 1))
}
