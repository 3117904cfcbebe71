/*
 * A suspend job over the home fragment; each time it runs, it creates a new HomeStateFlowCollector
 * for the fragment.
 */
package app.home

import com.welveno.cad.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The home tab's collector of the app-wide flag flow (the main view model's login flow): each
 * Boolean goes to HomeFragmentToggleHandler.
 */
class HomeLoginCollector(
    private val fragment: HomeFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HomeStateFlowCollector(fragment)
    }
}
