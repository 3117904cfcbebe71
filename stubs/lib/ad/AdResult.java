/*
 * Stand-in for the ad SDK's privacy-consent result handed to the launcher's privacy hook
 * (SplashAdLauncherActivity.showPrivacyDialog): the app's dialog reports agree() or disagree().
 */
package ad;

import com.welveno.android.ad.core.splash.SplashAdLauncherActivity;
import com.welveno.android.ad.repository.localcache.AdLocalCache;

public final class AdResult {
    private final SplashAdLauncherActivity activity;

    public AdResult(SplashAdLauncherActivity activity) {
        this.activity = activity;
    }

    /** Stores the consent and goes on with the splash flow (splash ad, then the main activity). */
    public void agree() {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        activity.continueAfterPrivacy();
    }

    /**
     * Stores nothing and goes on to the main activity without ads; the main activity asks again
     * while consent is missing.
     */
    public void disagree() {
        activity.continueAfterPrivacy();
    }
}
