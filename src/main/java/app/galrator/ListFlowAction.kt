/*
 * Passes each value from a file-list flow to a new kind-1 PaperLibInnerCollector for the fragment.
 */
package app.galrator

import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlin.coroutines.Continuation

/**
 * Shows each list of the main view model's file list (the library's first page) in the fragment's
 * grid, as the page-list branch (kind 1) of [PaperLibInnerCollector] does.
 */
class ListFlowAction(
    private val fragment: PaperLibInnerFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // A fresh collector is built for each value, so nothing carries over between lists.
        PaperLibInnerCollector(fragment, 1).emit(value)
    }
}
