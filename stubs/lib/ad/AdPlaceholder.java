/*
 * Part of the ad SDK stand-in (no outside name of its own): the plain placeholder every stand-in
 * ad shows (a solid block with the word "Ad"), as a view or as a full ad dialog. No network.
 */
package ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class AdPlaceholder {
    /** Text of the button that closes a dialog ad. */
    public static final String CLOSE_TEXT = "关闭广告";

    private AdPlaceholder() {
    }

    /** A solid grey block with the word "Ad", heightDp high (or MATCH_PARENT when heightDp <= 0). */
    public static TextView view(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.rgb(0xDD, 0xDD, 0xDD));
        int height = heightDp > 0
                ? (int) (heightDp * context.getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /** Puts a banner placeholder into container, replacing what was there. */
    public static void showBanner(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.addView(view(activity, 60));
    }

    /**
     * Shows a full-size ad (interstitial or reward video) as a dialog with the placeholder and a
     * close button; onClosed runs once when the dialog goes away. With no live activity the ad is
     * skipped and onClosed runs at once.
     */
    public static void showDialog(Activity activity, Function0<?> onClosed) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (onClosed != null) onClosed.invoke();
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(view(activity, 240));
        Button close = new Button(activity);
        close.setText(CLOSE_TEXT);
        content.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(true);
        boolean[] reported = {false};
        dialog.setOnDismissListener(d -> {
            if (!reported[0]) {
                reported[0] = true;
                if (onClosed != null) onClosed.invoke();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
