/*
 * Passes each value of the view model's debug flow to ViewRecordCollectToggler, cancelling any run
 * still active when a newer value arrives.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ViewRecordUpdateFlowCollector(fragment: ViewRecordFragment) {
    fragment.getViewModel().debug.collectLatest(
        @Suppress("UNCHECKED_CAST")
        (ViewRecordCollectToggler(fragment, null) as suspend (Any?) -> Unit),
    )
}
