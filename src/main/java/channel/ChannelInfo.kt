/*
 * Both values are read once in the constructor, so realChannel always equals channel; a non-string
 * channel entry reads as null and falls back to "official".
 */
package channel

import android.content.Context
import android.content.pm.PackageManager
import source.ChannelSource

/** The distribution channel, read from the manifest's "channel" meta-data ("official" when absent). */
class ChannelInfo(context: Context) : ChannelSource {
    override val channel: String = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("channel") ?: "official"
    override val realChannel: String = channel
}
