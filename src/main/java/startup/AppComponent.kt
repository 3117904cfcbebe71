/*
 * Builds AdComponent from the given Koin at construction, but each Koin lookup waits until its
 * lazy is read.
 */
package startup

import ads.AdConfigStore
import ads.AdPreloader
import ads.AdSettings
import ads.AdStatsTracker
import app.di.ConfigHolder
import app.di.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.Koin
import timber.log.Timber

/** The app's core component: the ad SDK's configuration, a global scope, and the last-resort error handler. */
class AppComponent(koin: Koin) : Thread.UncaughtExceptionHandler {
    val adComponent = AdComponent(koin)
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Default keeps the work
     * off the main thread.
     */
    val globalDispatcher = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Captured while this object is being built, before it can be installed as the default
     * handler, so it does not point back at this object.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** Start-up blocks to run in the background; this build registers none. */
    suspend fun registerBlocks() {}

    override fun uncaughtException(thread: Thread, error: Throwable) {
        Timber.e(error, "Uncaught in %s", thread.name)
        // With no earlier handler, the error is only logged.
        previousHandler?.uncaughtException(thread, error)
    }

    /** The ad SDK's configuration objects, as the Koin module defines them. */
    class AdComponent(koin: Koin) {
        val adNetworkConfig = lazy { koin.get<AdPreloader>() }
        val adCacheConfig = lazy { koin.get<AdConfigStore>() }
        val adConfigHolder = lazy { koin.get<ConfigHolder>() }
        val adPolicyConfig = lazy { koin.get<AdSettings>() }
        val adTrackerConfig = lazy { koin.get<AdStatsTracker>() }
        /**
         * options is a delegated property, so reading it gives the SettingsStore itself; the other
         * fields are Lazy objects read through value.
         */
        val options by lazy { koin.get<SettingsStore>() }
        val cadVipVersionControl = lazy { koin.get<SettingsStore>() }
    }
}
