/*
 * Stand-in for the ad SDK's feed ad renderer, under the short name the app uses: only the host
 * activity the app reads.
 */
package ads;

import android.app.Activity;

public class AdRenderer {
    public final Activity host;

    public AdRenderer(Activity host) {
        this.host = host;
    }
}
