/*
 * The flow has no replay, so an emission made while nothing collects is lost; the one-slot buffer
 * keeps emit from waiting on a slow collector.
 */
package app.news

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Tells the open news screen that the user's channel list was saved, so that it loads the channels
 * again (the news screen and the channel screen have view models of their own).
 */
object ChannelChanges {
    @JvmField
    val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
