/*
 * Stand-in for the ad SDK's splash ad manager: registered as ActivityLifecycleCallbacks, it starts
 * no hot-start splash here (no ads to fetch), and keeps the last "ad loaded" event posted to it.
 */
package com.welveno.android.ad.core.splash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class SplashAdManager implements Application.ActivityLifecycleCallbacks {
    public final AdLoadEvent adLoadEvent = new AdLoadEvent();

    /** The "ad loaded" event channel; keeps the last value posted. */
    public static final class AdLoadEvent {
        public volatile Object value;

        public void post(Object value) {
            this.value = value;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
