/*
 * Builds its whole content in the constructor: one TextView showing the holder's tag with 48 px
 * padding on every side.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** The loading dialog a DialogHolder shows: its tag as a plain message. */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(DialogHolder holder, Activity activity) {
        super(activity);
        TextView message = new TextView(activity);
        message.setText(holder.tag);
        message.setPadding(48, 48, 48, 48);
        setContentView(message);
    }
}
