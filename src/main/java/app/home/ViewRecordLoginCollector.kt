/*
 * Runs in a coroutine scope for the browsing-history fragment. Each invocation creates a
 * ViewRecordStateFlowCollector for that fragment, and the continuation passed at construction is
 * never stored.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The browsing history's collector of the login flow: each Boolean reloads the list (ViewRecordRefreshHandler, through ViewRecordStateFlowCollector).
 */
class ViewRecordLoginCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewRecordStateFlowCollector(fragment)
    }
}
