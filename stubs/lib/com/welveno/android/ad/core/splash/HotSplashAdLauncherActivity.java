/*
 * Stand-in for the ad SDK's hot-start splash activity (shown when the app returns from the
 * background): it shows the placeholder ad and closes at once. No network.
 */
package com.welveno.android.ad.core.splash;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import ad.AdPlaceholder;

import java.lang.ref.WeakReference;

public class HotSplashAdLauncherActivity extends FragmentActivity {
    /** The splash ad last loaded (the placeholder view here). */
    public WeakReference<Object> adRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdPlaceholder.view(this, 0));
        adRef = new WeakReference<>(getWindow().getDecorView());
        finish();
    }
}
