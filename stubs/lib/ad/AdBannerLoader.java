/*
 * Stand-in for the ad SDK's ad loader (banner, interstitial and reward ads): each ad is the plain
 * placeholder of AdPlaceholder, with no network. A banner shows at once; an interstitial or reward
 * ad is a dialog, and the caller's callback runs when it is closed (for a reward ad, that is the
 * reward after "watching"). The app reaches this one class under several package names; the
 * members are those it calls, under the names it calls them by.
 */
package ad;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public class AdBannerLoader {

    public AdBannerLoader() {
    }

    /** Loads a banner into container. */
    public void load(Activity activity, ViewGroup container) {
        AdPlaceholder.showBanner(activity, container);
    }

    /** load under another name. */
    public void loadAd(Activity activity, ViewGroup container) {
        load(activity, container);
    }

    /** load under another name. */
    public void bind(Activity activity, ViewGroup container) {
        load(activity, container);
    }

    /** load(activity, container) called through the class (default-argument form). */
    public static void load(AdBannerLoader loader, Activity activity, ViewGroup container) {
        loader.load(activity, container);
    }

    public static void loadBanner(AdBannerLoader loader, Activity activity, ViewGroup container) {
        loader.load(activity, container);
    }

    public static void loadBannerAd(AdBannerLoader loader, Activity activity, ViewGroup container) {
        loader.load(activity, container);
    }

    public static void show(AdBannerLoader loader, Activity activity, ViewGroup container) {
        loader.load(activity, container);
    }

    /** Reward ad: onReward runs once the ad has been watched and closed. */
    public void show(Activity activity, Function0<?> onReward) {
        AdPlaceholder.showDialog(activity, onReward);
    }

    /** show(activity, onReward) called through the class. */
    public static void show(AdBannerLoader loader, Activity activity, Function0<?> onReward) {
        loader.show(activity, onReward);
    }

    /** Interstitial ad shown before an action: onClosed runs when the ad is closed. */
    public void show(Activity activity, FragmentManager fragmentManager, Function0<?> onClosed) {
        AdPlaceholder.showDialog(activity, onClosed);
    }

    /** show(activity, fragmentManager, onClosed) under another name. */
    public void requestBannerAd(Activity activity, FragmentManager fragmentManager, Function0<?> onClosed) {
        show(activity, fragmentManager, onClosed);
    }
}
