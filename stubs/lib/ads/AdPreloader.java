/*
 * Stand-in for the ad SDK's ad preloader, under the short name the app uses: nothing is preloaded
 * (no ad network). The app only creates it for its Koin module.
 */
package ads;

import android.content.Context;

public class AdPreloader {
    public AdPreloader(Context context) {
    }
}
