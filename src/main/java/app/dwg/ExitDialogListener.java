package app.dwg;

import android.content.DialogInterface;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ActivityMessageHandler;

/**
 * Option 0 acknowledges a save, 1 exits, 2 saves and then exits, and any other value exits without
 * saving.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
  public final int option;
  public final DwgActivity activity;

  public ExitDialogListener(DwgActivity dwgActivity, int i) {
    this.option = i;
    this.activity = dwgActivity;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = this.option;
    DwgActivity activity = this.activity;
    switch (i2) {
      case 0:
        int i3 = DwgActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Clearing markPending lets the next back press finish directly instead of routing through
        // the handler.
        activity.markPending = false;
        return;
      case 1:
        int i4 = ActivityMessageHandler.MODE_UI_POST;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      case 2:
        int i5 = ActivityMessageHandler.MODE_UI_POST;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The save result is not checked; the dialog is dismissed and the activity finished either
        // way.
        TeighaDWGJni.saveDwg();
        dialogInterface.dismiss();
        activity.finish();
        return;
      default:
        int i6 = ActivityMessageHandler.MODE_UI_POST;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        dialogInterface.dismiss();
        activity.finish();
        return;
    }
  }
}
