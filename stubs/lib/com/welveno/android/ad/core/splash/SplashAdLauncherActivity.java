/*
 * Stand-in for the ad SDK's splash launcher activity, which the app's launcher extends. On create
 * it shows the placeholder splash ad; without stored privacy consent it first calls the subclass's
 * privacy hook (showPrivacyDialog), whose AdResult reports back. Then, once the placeholder splash
 * ad is "shown" and closed, it calls the subclass's startMainActivity and finishes. No network.
 */
package com.welveno.android.ad.core.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import ad.AdPlaceholder;
import ad.AdResult;

import com.welveno.android.ad.repository.localcache.AdLocalCache;

import java.lang.ref.WeakReference;

public abstract class SplashAdLauncherActivity extends FragmentActivity {
    /** The splash ad last loaded (the placeholder view here). */
    public WeakReference<Object> adRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdPlaceholder.view(this, 0));
        if (AdLocalCache.INSTANCE.isPrivacyAgree()) {
            continueAfterPrivacy();
        } else {
            // The default (not strict) privacy layout.
            showPrivacyDialog(new AdResult(this), false);
        }
    }

    /** Shows the splash ad, then hands on to the main activity; called by AdResult too. */
    public void continueAfterPrivacy() {
        adRef = new WeakReference<>(getWindow().getDecorView());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isFinishing()) {
                startMainActivity();
                finish();
            }
        });
    }

    public abstract void startMainActivity();

    public abstract void showPrivacyDialog(AdResult adResult, boolean isFirstChecked);
}
