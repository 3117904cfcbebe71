/*
 * Runs FileSearchHistoryAdCollector under repeatOnLifecycle at CREATED, so the banner load and
 * results collection last from the fragment's creation until its destruction.
 */
package ui.search.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.search.FileSearchHistoryFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FileSearchHistoryLifecycleCollector(
    private val fragment: FileSearchHistoryFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** Runs [collect] as the block of a launch (the fragment's initData starts it). */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // At CREATED the block starts once the fragment is created and is cancelled on destroy;
        // repeatOnLifecycle returns only then, so collect suspends that long.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            FileSearchHistoryAdCollector(fragment).collect()
        }
    }
}
