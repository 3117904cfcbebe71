/*
 * Returns ad.AppState's splash ad manager, read anew on each call.
 */
package app.dialog

import com.welveno.android.ad.core.splash.SplashAdManager

/** The ad SDK's global state as the splash callbacks read it: the shared splash ad manager. */
object AppState {
    fun splashAdManager(): SplashAdManager = ad.AppState.splashAdManager
}
