/*
 * Each constant is a ready-made Function0 singleton. invoke returns Unit.INSTANCE because Kotlin
 * callers treat it as () -> Unit, and all four constants behave alike.
 */
package file;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The default window actions of the base dialogs: what runs when a dialog shows or is dismissed
 * (BaseDialogFragment) and on the bottom sheet's enter and exit (BaseBottomSheet). Each default does
 * nothing; a dialog that needs one overrides the getter.
 */
public enum WindowAction implements Function0 {
    SHOW, DISMISS, ENTER, EXIT;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
