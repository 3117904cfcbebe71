package app.news.ui

import com.welveno.cad.ui.news.NewsChannelActivity
import kotlinx.coroutines.flow.collectLatest

class ChannelStateCollector(
    private val activity: NewsChannelActivity
) {

    suspend fun collect() {
        // Each page-state value goes to a DialogClickListener, and a newer value cancels
        // unfinished handling.
        activity.viewModel.pageState.collectLatest(DialogClickListener(activity))
    }
}
