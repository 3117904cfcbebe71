/*
 * Feeds each value of the view model's login flow to HomeFragmentToggleHandler; collectLatest
 * cancels a run still active when a newer value arrives.
 */
package app.home

import com.welveno.cad.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeStateFlowCollector(fragment: HomeFragment) {
    fragment.getViewModel().login.collectLatest(
        @Suppress("UNCHECKED_CAST")
        (HomeFragmentToggleHandler(fragment, null) as suspend (Any?) -> Unit),
    )
}
