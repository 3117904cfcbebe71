/*
 * An implementation supplies both names, and the interface gives no default.
 */
package source

/** Where the app was distributed from, as sent with each request. */
interface ChannelSource {
    val channel: String
    val realChannel: String
}
