package app.dwg;

import android.content.DialogInterface;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 places a plain text mark at (x, y). Any other mode places a cloud mark whose two corner
 * points were stored on the activity by earlier taps.
 */
public final class MarkTextDialogListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final EditText textInput;
  public final DwgActivity activity;
  public final float x;
  public final float y;

  public MarkTextDialogListener(EditText editText, DwgActivity dwgActivity, float f, float f2, int i) {
    this.mode = i;
    this.textInput = editText;
    this.activity = dwgActivity;
    this.x = f;
    this.y = f2;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    int i2 = this.mode;
    EditText editText = this.textInput;
    DwgActivity activity = this.activity;
    // Note the swap in local names: f2 holds x and f holds y, and the native calls take f2 before
    // f.
    float f = this.y;
    float f2 = this.x;
    switch (i2) {
      case 0:
        Intrinsics.checkNotNullParameter(editText, "$pMarkText");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String obj = editText.getText().toString();
        // Empty input places nothing and leaves markPending unchanged. The cross cleanup and the
        // arg1 120 message still run.
        if (!obj.isEmpty()) {
          WindowManager windowManager = activity.getWindowManager();
          DisplayMetrics displayMetrics = new DisplayMetrics();
          windowManager.getDefaultDisplay().getMetrics(displayMetrics);
          TeighaDWGJni.markTextSecond(obj, f2, f, displayMetrics.heightPixels);
          activity.markPending = true;
        }
        // The temporary crosses from point picking are cleared on both paths before the handler is
        // notified.
        TeighaDWGJni.markCrossClear();
        Message obtain = Message.obtain();
        obtain.arg1 = 120;
        activity.handler.sendMessage(obtain);
        return;
      default:
        Intrinsics.checkNotNullParameter(editText, "$pMarkText");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String obj2 = editText.getText().toString();
        if (!obj2.isEmpty()) {
          WindowManager windowManager2 = activity.getWindowManager();
          DisplayMetrics displayMetrics2 = new DisplayMetrics();
          windowManager2.getDefaultDisplay().getMetrics(displayMetrics2);
          // Taps go in as x/y pairs: lastScaleX/lastRotateX from the first tap, then
          // lastScaleY/lastRotateY from the second, passed twice, then the text point.
          String markCloudText = TeighaDWGJni.markCloudText(obj2, activity.lastScaleX, activity.lastRotateX, activity.lastScaleY, activity.lastRotateY, activity.lastScaleY, activity.lastRotateY, f2, f, 0.0f, -1, 11, (float) displayMetrics2.heightPixels);
          // The native result must be non-null, because it is shown as a toast.
          Intrinsics.checkNotNull(markCloudText);
          activity.showToast(markCloudText, false);
        }
        TeighaDWGJni.markCrossClear();
        Message obtain2 = Message.obtain();
        obtain2.arg1 = 120;
        activity.handler.sendMessage(obtain2);
        return;
    }
  }
}
