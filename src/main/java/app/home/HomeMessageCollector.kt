/*
 * A suspend job over the home fragment; each time it runs, it creates a new
 * HomeUpdateFlowCollector for the fragment.
 */
package app.home

import com.welveno.cad.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home tab's collector of the app-wide message flow (the main view model's message flow):
 * each String goes to HomeFragmentRefreshHandler.
 */
class HomeMessageCollector(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeUpdateFlowCollector(fragment)
    }
}
