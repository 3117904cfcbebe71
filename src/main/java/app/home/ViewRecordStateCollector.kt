/*
 * Coroutine body that collects the view model's refresh flow into a mode 1 ViewRecordCollector,
 * suspending until that flow ends.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the record state of the record-view fragment. */
class ViewRecordStateCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().refresh.collect(ViewRecordCollector(fragment, 1))
    }
}
