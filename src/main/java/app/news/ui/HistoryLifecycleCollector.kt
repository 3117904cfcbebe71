/*
 * Runs the history fragment's ad-and-items collection inside repeatOnLifecycle at CREATED.
 * Collection starts when the fragment's own lifecycle, not its view lifecycle, reaches CREATED and
 * is cancelled on destroy. The call suspends until then.
 */
package app.news.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.welveno.cad.ui.news.NewsSearchHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HistoryLifecycleCollector(
    private val fragment: NewsSearchHistoryFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: NewsSearchHistoryFragment, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HistoryAdCollector(fragment).collect()
        }
    }
}
