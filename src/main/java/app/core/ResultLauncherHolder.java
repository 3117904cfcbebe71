/*
 * Keeps an activity result launcher and a callback. register ties the launcher to an activity and
 * delivers its results to AppCallbacks kind 8, which holds this object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class ResultLauncherHolder {

    public ActivityResultLauncher launcher;

    public Function1 callback;

    public final void register(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // AndroidX requires this registration before the activity is started; registering later
        // throws IllegalStateException. Until register runs, launcher is null.
        ActivityResultLauncher registerForActivityResult = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new com.welveno.cad.utils.AppCallbacks(
                        this,
                        8
                )
        );
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.launcher = registerForActivityResult;
    }
}
