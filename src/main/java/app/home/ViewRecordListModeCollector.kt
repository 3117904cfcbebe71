/*
 * A suspend function run in a coroutine scope for the browsing-history fragment. Invoking it
 * creates a ViewRecordUpdateFlowCollector for that fragment and returns. The continuation argument
 * is accepted and ignored.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The browsing history's collector of the list-mode flag (the main view model's debug state): each Boolean switches the rows between list and grid form (ViewRecordCollectToggler, through ViewRecordUpdateFlowCollector).
 */
class ViewRecordListModeCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ViewRecordUpdateFlowCollector(fragment)
    }
}
