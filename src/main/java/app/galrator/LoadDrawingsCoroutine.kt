package app.galrator

import app.collect.FlowMapper
import app.collect.PayViewModelStore
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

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

/** Runs [loadDrawings] for the fragment as the block of a launch (LoadingStateContinuation starts it). */
class LoadDrawingsCoroutine(
    private val fragment: PaperLibInnerFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { loadDrawings(fragment) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
