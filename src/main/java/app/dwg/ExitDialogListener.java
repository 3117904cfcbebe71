/*
 * Dialog button handler whose option value selects one of four outcomes for the drawing activity:
 * acknowledge a save, leave at once, save then leave, or just leave.
 */
package app.dwg;

import android.content.DialogInterface;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
  public final int option;
  public final DwgActivity activity;

  public ExitDialogListener(DwgActivity dwgActivity, int option) {
    this.option = option;
    this.activity = dwgActivity;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    int option = this.option;
    DwgActivity activity = this.activity;
    switch (option) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Option 0 acknowledges the save-complete notice. Clearing markPending lets the back
        // button finish the activity directly.
        activity.markPending = false;
        return;
      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      case 2:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Option 2 writes the drawing with saveDwg before dismissing the dialog and finishing.
        TeighaDWGJni.saveDwg();
        dialogInterface.dismiss();
        activity.finish();
        return;
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        activity.finish();
        return;
    }
  }
}
