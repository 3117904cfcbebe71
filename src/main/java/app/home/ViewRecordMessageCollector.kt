/*
 * A suspend function over a coroutine scope: invoking it creates a ViewRecordEventFlowCollector
 * bound to the browsing-history fragment it was built with. The continuation argument is ignored,
 * so null is accepted.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The browsing history's collector of the app-wide message flow (the main view model's message flow): each String reloads the list (ViewRecordSearchHandler, through ViewRecordEventFlowCollector).
 */
class ViewRecordMessageCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewRecordEventFlowCollector(fragment)
    }
}
