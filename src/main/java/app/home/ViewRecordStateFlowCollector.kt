/*
 * Passes each value of the view model's login flow to ViewRecordRefreshHandler, cancelling any run
 * still active when a newer value arrives.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ViewRecordStateFlowCollector(fragment: ViewRecordFragment) {
    fragment.getViewModel().login.collectLatest(
        @Suppress("UNCHECKED_CAST")
        (ViewRecordRefreshHandler(fragment, null) as suspend (Any?) -> Unit),
    )
}
