/*
 * Dismiss callback bound to a drawing activity. When the dialog closes, it only checks that the
 * stored activity reference is non-null and does nothing else.
 */
package app.dwg;

import android.content.DialogInterface;

import com.welveno.cadlib.ac.DwgActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
  public final DwgActivity activity;

  public ActivityDismissListener(DwgActivity dwgActivity) {
    this.activity = dwgActivity;
  }

  @Override // android.content.DialogInterface.OnDismissListener
  public final void onDismiss(DialogInterface dialogInterface) {
    Intrinsics.checkNotNullParameter(this.activity, "this$0");
  }
}
