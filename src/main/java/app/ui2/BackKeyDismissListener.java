/*
 * Returns true for the back key on both key-down and key-up, so the dialog's own back handling
 * never runs; other keys return false.
 */
package app.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // consumes the back key (KEYCODE_BACK is 4)
        return keyCode == 4;
    }
}
