/*
 * Shim for immersionbar's Kotlin extension Activity.immersionBar { } under the name
 * statusbar.StatusBarHelper: setup makes the status bar transparent with dark text (the screens
 * draw under it and pad by its height), runs the caller's block on the ImmersionBar when given,
 * and inits it.
 */
package statusbar;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.functions.Function1;

public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setup(Activity activity) {
        setup(activity, null, 0);
    }

    /** The Kotlin default-argument form: block may be null (the mask says it was left out). */
    public static void setup(Activity activity, Function1<? super ImmersionBar, ?> block, int mask) {
        // Unlike immersionbar's own immersionBar extension, which applies only the caller's block
        // before init, this always sets a transparent status bar and dark font first.
        ImmersionBar bar = ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(true);
        if (block != null) {
            block.invoke(bar);
        }
        bar.init();
    }

    /** The same as setup, under the name the collections screen uses. */
    public static void applyStatusBar(Activity activity, Function1<? super ImmersionBar, ?> block, int mask) {
        setup(activity, block, mask);
    }

    /** The same as setup, under the name the tutorial and history screens use. */
    public static void setStatusBar(Activity activity, Function1<? super ImmersionBar, ?> block, int mask) {
        setup(activity, block, mask);
    }
}
