/*
 * Feeds each value of the view model's message flow to HomeFragmentRefreshHandler, and
 * collectLatest drops an unfinished run when a newer value comes.
 */
package app.home

import com.welveno.cad.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeUpdateFlowCollector(fragment: HomeFragment) {
    fragment.getViewModel().message.collectLatest(
        @Suppress("UNCHECKED_CAST")
        (HomeFragmentRefreshHandler(fragment, null) as suspend (Any?) -> Unit),
    )
}
