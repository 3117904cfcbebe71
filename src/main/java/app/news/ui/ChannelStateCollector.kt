package app.news.ui

import com.welveno.cad.ui.news.NewsChannelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ChannelStateCollector(
    private val activity: NewsChannelActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: NewsChannelActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Each page-state value goes to an EditFlagCollector, and a newer value cancels
        // unfinished handling.
        activity.newsViewModel.pageState.collectLatest(EditFlagCollector(activity))
    }
}
