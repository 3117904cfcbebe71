/*
 * Coroutine body that collects the view model's rename flow into a mode 0 ViewRecordCollector,
 * suspending until that flow ends.
 */
package app.home

import com.welveno.cad.ui.home.ViewRecordFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Collects the record list of the record-view fragment. */
class ViewRecordListCollector(
    private val fragment: ViewRecordFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().rename.collect(ViewRecordCollector(fragment, 0))
    }
}
