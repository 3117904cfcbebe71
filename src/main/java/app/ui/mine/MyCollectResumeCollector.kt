/*
 * Coroutine body that builds the file view model's pager for MyCollectFragment's page and passes
 * every emission to MyCollectListCollector.
 */
package app.ui.mine

import com.welveno.cad.ui.mine.MyCollectFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the fragment's current page of collections (collectFileList) into the list. */
class MyCollectResumeCollector(
    private val instance: MyCollectFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = instance.fileViewModel.createPager(instance.page)
        val collector = MyCollectListCollector(instance)
        // The cast lets collect hand untyped items to the collector; the page is read only once,
        // so a later page change needs a new run.
        @Suppress("UNCHECKED_CAST")
        (flow as kotlinx.coroutines.flow.Flow<Any?>).collect { collector(it) }
    }
}
