/*
 * OK-button handler for the text-mark dialog. It reads the typed text and passes it, with the
 * stored tap position, to the native library, either as a plain text mark (mode 0) or as a cloud
 * mark built from points kept on the activity (any other mode). Whatever the input, it then clears
 * the temporary cross markers and sends handler message 120.
 */
package app.dwg;

import android.content.DialogInterface;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.EditText;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;

import kotlin.jvm.internal.Intrinsics;

public final class MarkTextDialogListener implements DialogInterface.OnClickListener {
  public final int mode;
  public final EditText textInput;
  public final DwgActivity activity;
  public final float x;
  public final float y;

  public MarkTextDialogListener(EditText editText, DwgActivity dwgActivity, float x, float y, int mode) {
    this.mode = mode;
    this.textInput = editText;
    this.activity = dwgActivity;
    this.x = x;
    this.y = y;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    int mode = this.mode;
    EditText editText = this.textInput;
    DwgActivity activity = this.activity;
    float y = this.y;
    float x = this.x;
    switch (mode) {
      case 0:
        Intrinsics.checkNotNullParameter(editText, "$pMarkText");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text = editText.getText().toString();
        // Empty input adds no mark but still runs the cleanup below. For non-empty text, the
        // screen height in pixels is passed along with it.
        if (!text.isEmpty()) {
          WindowManager windowManager = activity.getWindowManager();
          DisplayMetrics displayMetrics = new DisplayMetrics();
          windowManager.getDefaultDisplay().getMetrics(displayMetrics);
          TeighaDWGJni.markTextSecond(text, x, y, displayMetrics.heightPixels);
          // Setting markPending makes the back button send message 121 instead of finishing.
          activity.markPending = true;
        }
        TeighaDWGJni.markCrossClear();
        Message obtain = Message.obtain();
        obtain.arg1 = 120;
        activity.handler.sendMessage(obtain);
        return;
      default:
        Intrinsics.checkNotNullParameter(editText, "$pMarkText");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String text2 = editText.getText().toString();
        if (!text2.isEmpty()) {
          WindowManager windowManager2 = activity.getWindowManager();
          DisplayMetrics displayMetrics2 = new DisplayMetrics();
          windowManager2.getDefaultDisplay().getMetrics(displayMetrics2);
          // Argument order: the first stored point (lastScaleX, lastRotateX), then the second
          // stored point (lastScaleY, lastRotateY) given twice, then this dialog's x and y. The
          // remaining constants are passed as given. The returned string is required to be
          // non-null and is shown as a toast.
          String markCloudText = TeighaDWGJni.markCloudText(text2, activity.lastScaleX, activity.lastRotateX, activity.lastScaleY, activity.lastRotateY, activity.lastScaleY, activity.lastRotateY, x, y, 0.0f, -1, 11, displayMetrics2.heightPixels);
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
