/*
 * Only forwards the context and the theme resource id to Dialog, adding no behaviour.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

/** The privacy dialog's window: a plain dialog in the given theme. */
public final class PrivacyDialogBase extends Dialog {
    public PrivacyDialogBase(Context context, int themeResId) {
        super(context, themeResId);
    }
}
