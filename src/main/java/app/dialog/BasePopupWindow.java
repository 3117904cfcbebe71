/*
 * Abstract PopupWindow subclass that declares no members or behavior of its own.
 */
package app.dialog;

import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
}
