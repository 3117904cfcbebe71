package file;

import kotlin.Unit;

/**
 * The default window actions of the base dialogs: what runs when a dialog shows or is dismissed
 * (BaseDialogFragment) and on the bottom sheet's enter and exit (BaseBottomSheet). Each default does
 * nothing; a dialog that needs one overrides the getter.
 */
public enum WindowAction implements q3.a_2 {
    SHOW, DISMISS, ENTER, EXIT;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
