/*
 * Dialog cancel handler that clears the temporary cross markers held by the native drawing library
 * and then dismisses the dialog. Every mode value runs the same two steps.
 */
package app.dwg;

import android.content.DialogInterface;

import com.opendesign.android.TeighaDWGJni;

public final class CrossCancelListener implements DialogInterface.OnClickListener {
  public final int mode;

  public CrossCancelListener(int mode) {
    this.mode = mode;
  }

  @Override // android.content.DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int which) {
    switch (this.mode) {
      case 0:
        TeighaDWGJni.markCrossClear();
        dialogInterface.dismiss();
        return;
      default:
        TeighaDWGJni.markCrossClear();
        dialogInterface.dismiss();
        return;
    }
  }
}
