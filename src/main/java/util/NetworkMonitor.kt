/*
 * Network callback that sets a volatile flag true on onAvailable and false on onLost. It starts
 * false and changes only once registered with ConnectivityManager.
 */
package util

import android.net.ConnectivityManager
import android.net.Network

/** Follows whether a cellular or Wi-Fi network with internet is up. */
object NetworkMonitor : ConnectivityManager.NetworkCallback() {
    @Volatile
    var isAvailable = false
        private set

    override fun onAvailable(network: Network) {
        isAvailable = true
    }

    override fun onLost(network: Network) {
        isAvailable = false
    }
}
