/*
 * Collects the channel list for NewsChannelActivity. It takes the repository held in the view
 * model's channel state, builds a channel-list fetch and a mapped, wrapped flow from it, and hands
 * every emission to a ChannelFlowHandler. As a suspend block, it must run inside a coroutine.
 */
package app.news.ui

import app.collect.FlowMapper
import app.common.ConditionalFlow
import app.news.ChannelListFetch
import app.news.ChannelResponseMapper
import app.news.NewsRepository
import com.welveno.cad.ui.news.NewsChannelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class ChannelFlowCollector(
    private val activity: NewsChannelActivity
) : suspend (CoroutineScope) -> Unit {
    constructor(activity: NewsChannelActivity, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // The cast throws if channelState does not hold a NewsRepository.
        val news = activity.newsViewModel.channelState.value as NewsRepository
        // The state and its repository are read once per call, so a later change to channelState
        // is seen only when collect runs again.
        val repo = news.repository.value
        val fetch = ChannelListFetch(news)
        val processor = ChannelResponseMapper.instance
        FlowMapper(
            ConditionalFlow(
                repo.createFlowWithTransform(fetch, transformer = processor),
                true
            ),
            14
        ).collectLatest(ChannelFlowHandler(activity))
    }
}
