/*
 * Drives the news channel editor's two grids. A tap moves a channel between them, a load fills
 * both, the end of editing clears the delete marks, and a successful save tells the news screen
 * and closes the editor. An item's type holds its state: 0 is a user channel, 2 is one showing its
 * delete mark, and 1 is one to add. Editing counts as on only while the view model's loading value
 * is true; null counts as off.
 */
package app.news.ui

import android.view.View
import app.feed.NewsChannelItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.welveno.cad.ui.news.NewsChannelActivity
import com.welveno.cad.ui.news.NewsChannelAdapter

/** The user's channels, the grid the save action reads. */
val NewsChannelActivity.adapter: NewsChannelAdapter
    get() = getMyChannelAdapter()

/**
 * A tap on a channel's icon in the channel editor. Mode 0 (channels to add): the channel moves to
 * the user's channels (with the delete mark while editing). Mode 1 (the user's channels): while
 * editing, a channel that is not fixed moves back to the channels to add.
 */
class ChannelIconClickListener(
    private val adapter: NewsChannelAdapter,
    private val activity: NewsChannelActivity,
    private val mode: Int,
) : OnItemChildClickListener {
    override fun onItemChildClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tapped position that no longer holds an item is ignored.
        val item = adapter.getItemOrNull(position) ?: return
        val myChannels = activity.getMyChannelAdapter()
        val addChannels = activity.addChannelAdapter.value as NewsChannelAdapter
        val editing = activity.newsViewModel.loading.value == true
        if (mode == 0) {
            // The channel is removed before it is added elsewhere, so it is never in both grids.
            // Example: a tap on an add-grid channel while editing lands it in the user's grid with
            // type 2.
            adapter.removeAt(position)
            item.type = if (editing) 2 else 0
            myChannels.addData(item)
        } else {
            // A type 0 channel, as added while not editing, ignores the tap, and so does a fixed
            // one.
            if (item.type != 2 || item.fixed) return
            adapter.removeAt(position)
            item.type = 1
            addChannels.addData(item)
        }
    }
}

/** The editor's channel lists as loaded: the user's channels, and the channels to add. */
class ChannelFlowHandler(private val activity: NewsChannelActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Any value other than a Pair is dropped. Each half must be a List, and elements that are
        // not channels are filtered out.
        val lists = value as? Pair<*, *> ?: return
        activity.getMyChannelAdapter().setList((lists.first as List<*>).filterIsInstance<NewsChannelItem>())
        (activity.addChannelAdapter.value as NewsChannelAdapter)
            .setList((lists.second as List<*>).filterIsInstance<NewsChannelItem>())
    }
}

/**
 * The editor's edit flag: once it is off again (after a save) the title button reads "编辑" and
 * the user's channels lose their delete marks.
 */
class EditFlagCollector(private val activity: NewsChannelActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (value == true) return
        activity.binding.titleBar.tvRight.text = "编辑"
        val myChannels = activity.getMyChannelAdapter()
        // Every type 2 becomes 0, and then the grid is redrawn once rather than row by row.
        myChannels.data.forEach { if (it.type == 2) it.type = 0 }
        myChannels.notifyDataSetChanged()
    }
}

/** The answer to saving the user's channels: on success the news screen reloads its channels and the editor closes. */
class ChannelSaveCollector(private val activity: NewsChannelActivity) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // A null answer leaves the editor open and announces nothing.
        if (value == null) return
        app.news.ChannelChanges.flow.emit(Unit)
        activity.finish()
    }
}
