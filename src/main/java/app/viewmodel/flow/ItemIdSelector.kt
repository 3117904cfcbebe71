package app.viewmodel.flow

import app.feed.NewsChannelItem

/** Selects the id of a [NewsChannelItem]. */
object ItemIdSelector : (NewsChannelItem) -> Any? {
    /**
     * Passes item.id through as Any? so this object fits anywhere a (NewsChannelItem) -> Any? is
     * expected.
     */
    override fun invoke(item: NewsChannelItem): Any? = item.id
}
