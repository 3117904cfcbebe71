/*
 * Show listener that runs a dialog fragment's show action and then posts follow-up work onto the
 * fragment's view once the dialog appears.
 */
package app.file;

import android.content.DialogInterface;
import android.view.View;

import com.welveno.cad.ui.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseDialogFragment fragment;
    public final View view;

    public DialogShowListener(BaseDialogFragment baseDialogFragment, View view2) {
        this.fragment = baseDialogFragment;
        this.view = view2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseDialogFragment, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        baseDialogFragment.getShowAction().invoke();
        // Posting defers the task to a later turn of the UI thread's queue, after the show action
        // has returned.
        view2.post(new com.welveno.cad.utils.PostedTask(baseDialogFragment, 9));
    }
}
