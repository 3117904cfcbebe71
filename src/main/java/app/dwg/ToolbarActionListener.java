/*
 * Single click handler shared by the drawing toolbar buttons, with actionId choosing the
 * behaviour; the ids are assigned when the drawing finishes opening. Tool ids set the activity's
 * touchState and zero pendingStep, so the gesture listener starts that tool from its first tap,
 * and they update the buttons' selected state to show the active tool. Other ids save, regenerate,
 * toggle popups or leave the screen.
 */
package app.dwg;

import android.app.AlertDialog;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.welveno.cadlib.ac.DwgActivity;
import com.welveno.cadlib.cadview.DwgView;
import com.ddx.cadpicbutler.R;
import com.opendesign.android.TeighaDWGJni;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionListener implements View.OnClickListener {
  public final int actionId;
  public final DwgActivity activity;

  public ToolbarActionListener(DwgActivity activity, int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View v) {
    int actionId = this.actionId;
    DwgActivity activity = this.activity;
    switch (actionId) {
      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // While markPending is set, back sends handler message 121 rather than finishing.
        if (activity.markPending) {
          Message obtain = Message.obtain();
          obtain.arg1 = 121;
          activity.handler.sendMessage(obtain);
          return;
        } else {
          activity.finish();
          return;
        }
      case 2:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Action 2 arms mark deletion (state 6); the next confirmed tap deletes the mark under it.
        activity.touchState = 6;
        activity.pendingStep = 0;
        ImageView imageView4 = activity.markPenButton;
        if (imageView4 != null) {
          imageView4.setSelected(false);
        }
        ImageView imageView5 = activity.markTextButton;
        if (imageView5 != null) {
          imageView5.setSelected(false);
        }
        ImageView imageView6 = activity.markDelButton;
        if (imageView6 != null) {
          imageView6.setSelected(true);
          return;
        }
        return;
      case 3:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A successful save shows a notice whose OK clears markPending; a failed save shows
        // nothing.
        if (TeighaDWGJni.saveDwg()) {
          new AlertDialog.Builder(activity).setTitle(R.string.ask_notice).setMessage(R.string.mes_saveok).setNeutralButton(R.string.ask_ok, new ExitDialogListener(activity, 0)).show();
          return;
        }
        return;
      case 4:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Measurement setup lives in the activity; ids 4 and 5 only delegate to it.
        activity.startLengthMeasure();
        return;
      case 5:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startAreaMeasure();
        return;
      case 6:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DwgView dwgView = activity.dwgView;
        if (dwgView != null) {
          // Action 6 disables the view's renderer flag. A null dwgView throws
          // UninitializedPropertyAccessException.
          dwgView.renderer.enabled = false;
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("mView");
          throw null;
        }
      case 7:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TeighaDWGJni.viewRegen();
        Message obtain2 = Message.obtain();
        obtain2.arg1 = 122;
        activity.handler.sendMessage(obtain2);
        return;
      case 8:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // For ids 8, 9 and 10, the button's selected flag records whether the popup is shown: a
        // selected button dismisses and clears it, otherwise the popup opens at its anchor and the
        // flag is set. Id 8 drives the view controller, 9 the layer controller and 10 the layout
        // controller; they are wired to the layers, layout and view-mode buttons respectively.
        if (v.isSelected()) {
          activity.getViewController().dismiss();
          v.setSelected(false);
        } else {
          activity.getViewController().showAtAnchor();
          v.setSelected(true);
        }
        return;
      case 9:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (v.isSelected()) {
          ((LayerPopupWindow) activity.layerController.getValue()).dismiss();
          v.setSelected(false);
        } else {
          ((LayerPopupWindow) activity.layerController.getValue()).showAtAnchor();
          v.setSelected(true);
        }
        return;
      case 10:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (v.isSelected()) {
          ((LayerPopupWindow) activity.layoutController.getValue()).dismiss();
          v.setSelected(false);
        } else {
          ((LayerPopupWindow) activity.layoutController.getValue()).showAtAnchor();
          v.setSelected(true);
        }
        return;
      case 11:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Action 11 starts a cloud mark (state 5). The tap sequence runs as a cloud mark only when
        // the activity mode is 2, which is where this id is wired.
        activity.touchState = 5;
        activity.pendingStep = 0;
        ImageView imageView7 = activity.markTextButton;
        if (imageView7 != null) {
          imageView7.setSelected(true);
        }
        ImageView imageView8 = activity.markDelButton;
        if (imageView8 != null) {
          imageView8.setSelected(false);
        }
        // markSetInfo is called when the tool is armed, before any tap of the sequence reaches the
        // native side.
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
        activity.showToast("请指定云线第一点位置", false);
        return;
      case 12:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Action 12 is the mode-2 delete button. Unlike action 2, it leaves the pen button
        // untouched, since mode 2 does not wire one.
        activity.touchState = 6;
        activity.pendingStep = 0;
        ImageView imageView9 = activity.markTextButton;
        if (imageView9 != null) {
          imageView9.setSelected(false);
        }
        ImageView imageView10 = activity.markDelButton;
        if (imageView10 != null) {
          imageView10.setSelected(true);
          return;
        }
        return;
      case 13:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Action 13 arms pen marking (state 4) and highlights only the pen button.
        activity.touchState = 4;
        activity.pendingStep = 0;
        ImageView imageView11 = activity.markTextButton;
        if (imageView11 != null) {
          imageView11.setSelected(false);
        }
        ImageView imageView12 = activity.markPenButton;
        if (imageView12 != null) {
          imageView12.setSelected(true);
        }
        ImageView imageView13 = activity.markDelButton;
        if (imageView13 != null) {
          imageView13.setSelected(false);
        }
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
        return;
      default:
        // Default covers id 14, the mode-1 text mark (state 5), and any unrecognised id; the
        // two-tap text sequence follows from the next tap.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.touchState = 5;
        activity.pendingStep = 0;
        ImageView imageView14 = activity.markPenButton;
        if (imageView14 != null) {
          imageView14.setSelected(false);
        }
        ImageView imageView15 = activity.markTextButton;
        if (imageView15 != null) {
          imageView15.setSelected(true);
        }
        ImageView imageView16 = activity.markDelButton;
        if (imageView16 != null) {
          imageView16.setSelected(false);
        }
        TeighaDWGJni.markSetInfo(activity.markUser, activity.markColor);
        activity.showToast("请指定标注位置", false);
        return;
    }
  }
}
