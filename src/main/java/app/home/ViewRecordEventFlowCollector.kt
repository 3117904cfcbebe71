/*
 * Feeds each value of the view model's message flow to ViewRecordSearchHandler, and collectLatest
 * cancels any run that a newer value overtakes.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ViewRecordEventFlowCollector(fragment: ViewRecordFragment) {
    fragment.getViewModel().message.collectLatest(
        @Suppress("UNCHECKED_CAST")
        (ViewRecordSearchHandler(fragment, null) as suspend (Any?) -> Unit),
    )
}
