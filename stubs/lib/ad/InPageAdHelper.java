/*
 * Stand-in for the ad SDK's in-page ad helper (ad.InPageAdHelper): loadAd puts the
 * placeholder ad (with a close mark) into a container; closing it runs the caller's onClose, which
 * empties and hides the container. No network.
 */
package ad;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class InPageAdHelper {
    private InPageAdHelper() {
    }

    public static void loadAd(Activity activity, ViewGroup container, Function0<?> onClose) {
        FrameLayout ad = new FrameLayout(activity);
        ad.addView(AdPlaceholder.view(activity, 60));
        TextView close = new TextView(activity);
        close.setText("×");
        close.setContentDescription(AdPlaceholder.CLOSE_TEXT);
        int pad = (int) (8 * activity.getResources().getDisplayMetrics().density);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(v -> {
            if (onClose != null) onClose.invoke();
        });
        ad.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.removeAllViews();
        container.addView(ad);
    }

    /** The same as loadAd, under the name the home tab uses. */
    public static void showAd(Activity activity, ViewGroup container, Function0<?> onClose) {
        loadAd(activity, container, onClose);
    }
}
