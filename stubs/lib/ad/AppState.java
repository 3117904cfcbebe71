/*
 * Stand-in for the ad SDK's global state object: the application context, the SDK initializer,
 * an application coroutine scope, the splash ad manager (an ActivityLifecycleCallbacks), the VIP
 * state, and the SDK's log/statistics initialisers, which do nothing here (no log upload, no
 * analytics). Only the members the app uses.
 */
package ad;

import android.content.Context;

import adsdk.AdSdkInitializer;

import com.welveno.android.ad.core.splash.SplashAdManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AppState {
    public static Context context;
    public static AdSdkInitializer adSdkInitializer;
    /** Lives as long as the process; work launched here runs on the main thread. */
    public static final CoroutineScope application =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public static final SplashAdManager splashAdManager = new SplashAdManager();
    /** Whatever the app's VIP version control hands over; the stand-in only keeps it. */
    public static Object vipVersionControlState;
    public static boolean isVip;

    private AppState() {
    }

    /** MMKV log hook: nothing to set up. */
    public static void initMmkvLog() {
    }

    /** SDK log setup: nothing is uploaded here. */
    public static void initLog(Context context, AdSdkInitializer initializer) {
    }

    /** Statistics SDK setup: no analytics here. */
    public static void initUm() {
    }
}
