/*
 * Turns gesture callbacks into either drawing interactions or tab-strip actions, depending on
 * which constructor built it. In drawing mode, confirmed single taps drive a small state machine
 * stored on the activity: touchState picks the active tool and pendingStep counts the taps taken
 * so far, and a finished tool resets both to 0. A double tap closes area measurement and cancels
 * whatever tool was in progress. In tab mode, taps on a holder select its page through the
 * container's controller. Results and prompts reach the user through activity toasts, dialogs and
 * handler messages.
 */
package app.dwg;

import android.app.AlertDialog;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import tab.TabItemHolder;
import tab.TabItemView;
import tab.TabPageContainer;
import tab.TabPageListener;
import tab.TabSegmentController;

public final class DwgGestureListener extends GestureDetector.SimpleOnGestureListener {
  // 0: drawing view gestures, 1: tab item gestures
  public final int mode;
  /**
   * Cast back to DwgActivity when mode is 0 and to TabItemHolder otherwise. Each constructor sets
   * mode and target together; a mismatched pair would make these casts throw ClassCastException.
   */
  public final KeyEvent.Callback target;

  @Override // android.view.GestureDetector.OnDoubleTapListener
  public final boolean onDoubleTap(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        return super.onDoubleTap(motionEvent);
      default:
        TabItemHolder tabItemHolder = (TabItemHolder) this.target;
        // Only an attached holder consumes the double tap by returning true; a holder with no item
        // view returns false.
        if (tabItemHolder.itemView != null) {
          TabPageContainer tabPageContainer = (TabPageContainer) tabItemHolder.itemView;
          int indexOf = tabPageContainer.items.indexOf(tabItemHolder);
          TabSegmentController tabSegmentController = tabPageContainer.controller;
          ArrayList arrayList = tabSegmentController.listeners;
          if (!arrayList.isEmpty() && tabSegmentController.pages.getItem(indexOf) != null) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
              ((TabPageListener) arrayList.get(size)).getClass();
            }
          }
          return true;
        }
        return false;
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener
  public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        DwgActivity dwgActivity = (DwgActivity) this.target;
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        // State 8 is the multi-point area tool: earlier single taps added the vertices, and this
        // double tap supplies the closing point at its own coordinates.
        if (dwgActivity.touchState == 8) {
          float x = motionEvent.getX();
          float y = motionEvent.getY();
          ImageView imageView = dwgActivity.calAreaButton;
          if (imageView != null) {
            imageView.setSelected(false);
          }
          // The double-tap point is added as the closing vertex before the area is read back.
          TeighaDWGJni.crossClosed(x, y);
          float calcArea = TeighaDWGJni.calcArea(0.0f, 0.0f);
          dwgActivity.getHelper();
          dwgActivity.getHelper();
          dwgActivity.getHelper();
          Object[] objArr = {Float.valueOf(calcArea)};
          // Formats to two decimals, so an area of 12.3456 shows as 12.35 in the toast.
          String format = String.format("所选区域面积为：%.2f", Arrays.copyOf(objArr, objArr.length));
          dwgActivity.showToast(format, true);
        }
        // This reset runs for every touchState. A double tap therefore also abandons a
        // half-finished length, mark or delete step, not only area measurement.
        dwgActivity.touchState = 0;
        dwgActivity.pendingStep = 0;
        return false;
      default:
        return super.onDoubleTapEvent(motionEvent);
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public final boolean onDown(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        return super.onDown(motionEvent);
      default:
        TabItemHolder tabItemHolder = (TabItemHolder) this.target;
        // GestureDetector folds onDown's result into whether the down event was handled, so a
        // detached holder leaves the touch unclaimed.
        return tabItemHolder.itemView != null;
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public final void onLongPress(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        super.onLongPress(motionEvent);
        return;
      default:
        TabItemView tabItemView = ((TabItemHolder) this.target).itemView;
        return;
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener
  public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        DwgActivity dwgActivity = (DwgActivity) this.target;
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int touchState = dwgActivity.touchState;
        // State 6 deletes a mark. The state is cleared before the native call, so a tap that
        // misses still ends the tool.
        if (touchState == 6) {
          dwgActivity.touchState = 0;
          dwgActivity.pendingStep = 0;
          ImageView imageView = dwgActivity.markDelButton;
          if (imageView != null) {
            imageView.setSelected(false);
          }
          // A non-negative result means a mark entity was found under the tap, and the handler
          // then receives message code 120. A negative result only shows a toast saying nothing
          // was selected.
          if (TeighaDWGJni.markDel(motionEvent.getX(), motionEvent.getY()) >= 0) {
            Message obtain = Message.obtain();
            obtain.arg1 = 120;
            dwgActivity.handler.sendMessage(obtain);
          } else {
            dwgActivity.showToast("没有选中标注实体！", false);
          }
        } else if (touchState == 7) {
          dwgActivity.pendingStep++;
          if (dwgActivity.pendingStep == 1) {
            TeighaDWGJni.crossFirst(motionEvent.getX(), motionEvent.getY());
            dwgActivity.showToast("请指定第二点位置", false);
          } else {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            TeighaDWGJni.crossNext(x, y);
            dwgActivity.touchState = 0;
            dwgActivity.pendingStep = 0;
            ImageView imageView2 = dwgActivity.calLengthButton;
            if (imageView2 != null) {
              imageView2.setSelected(false);
            }
            // Called after crossNext has recorded the second point. The result is shown with two
            // decimals, like the area readout.
            float calcLength = TeighaDWGJni.calcLength(x, y);
            dwgActivity.getHelper();
            dwgActivity.getHelper();
            dwgActivity.getHelper();
            Object[] objArr = {Float.valueOf(calcLength)};
            String format = String.format("两点之间的长度为：%.2f", Arrays.copyOf(objArr, objArr.length));
            dwgActivity.showToast(format, true);
          }
        } else if (touchState == 8) {
          dwgActivity.pendingStep++;
          if (dwgActivity.pendingStep == 1) {
            TeighaDWGJni.crossFirst(motionEvent.getX(), motionEvent.getY());
            dwgActivity.showToast("请指定下一个点位置，双击结束", false);
          } else {
            TeighaDWGJni.crossNext(motionEvent.getX(), motionEvent.getY());
          }
        } else if (touchState == 5 && dwgActivity.mode == 1) {
          dwgActivity.pendingStep++;
          if (dwgActivity.pendingStep == 1) {
            float x2 = motionEvent.getX();
            float y2 = motionEvent.getY();
            TeighaDWGJni.markCross(x2, y2);
            TeighaDWGJni.markTextFirst(x2, y2);
            dwgActivity.showToast("请指定信息显示位置", false);
          } else {
            float x3 = motionEvent.getX();
            float y3 = motionEvent.getY();
            dwgActivity.touchState = 0;
            dwgActivity.pendingStep = 0;
            ImageView imageView3 = dwgActivity.markTextButton;
            if (imageView3 != null) {
              imageView3.setSelected(false);
            }
            TeighaDWGJni.markCross(x3, y3);
            EditText editText = new EditText(dwgActivity);
            // The dialog's OK listener receives the second tap's coordinates as the text position;
            // cancel clears the temporary cross markers.
            new AlertDialog.Builder(dwgActivity).setTitle("文字标注").setView(editText).setPositiveButton("确定", new MarkTextDialogListener(editText, dwgActivity, x3, y3, 0)).setNegativeButton("取消", new CrossCancelListener(0)).show();
          }
        } else if (touchState == 5 && dwgActivity.mode == 2) {
          dwgActivity.pendingStep++;
          if (dwgActivity.pendingStep == 1) {
            dwgActivity.lastScaleX = motionEvent.getX();
            dwgActivity.lastRotateX = motionEvent.getY();
            TeighaDWGJni.markCross(dwgActivity.lastScaleX, dwgActivity.lastRotateX);
            dwgActivity.showToast("请指定云线第二点位置", false);
          } else if (dwgActivity.pendingStep == 2) {
            dwgActivity.lastScaleY = motionEvent.getX();
            dwgActivity.lastRotateY = motionEvent.getY();
            TeighaDWGJni.markCross(dwgActivity.lastScaleY, dwgActivity.lastRotateY);
            dwgActivity.showToast("请指定批注文字位置", false);
          } else {
            float x4 = motionEvent.getX();
            float y4 = motionEvent.getY();
            dwgActivity.touchState = 0;
            dwgActivity.pendingStep = 0;
            ImageView imageView4 = dwgActivity.markTextButton;
            if (imageView4 != null) {
              imageView4.setSelected(false);
            }
            TeighaDWGJni.markCross(x4, y4);
            EditText editText2 = new EditText(dwgActivity);
            // Mode 1 makes the OK listener build a cloud mark from the two stored points plus this
            // third tap.
            new AlertDialog.Builder(dwgActivity).setTitle("文字标注").setView(editText2).setPositiveButton("确定", new MarkTextDialogListener(editText2, dwgActivity, x4, y4, 1)).setNegativeButton("取消", new CrossCancelListener(1)).show();
          }
        } else {
          if (dwgActivity.isLoading) {
            dwgActivity.isLoading = false;
            dwgActivity.setToolbarVisible(true);
          } else {
            dwgActivity.isLoading = true;
            dwgActivity.setToolbarVisible(false);
          }
          dwgActivity.pendingStep = 0;
        }
        return false;
      default:
        return super.onSingleTapConfirmed(motionEvent);
    }
  }

  @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
  public final boolean onSingleTapUp(MotionEvent motionEvent) {
    switch (this.mode) {
      case 0:
        return super.onSingleTapUp(motionEvent);
      default:
        TabItemHolder tabItemHolder = (TabItemHolder) this.target;
        if (tabItemHolder.itemView != null) {
          TabPageContainer tabPageContainer = (TabPageContainer) tabItemHolder.itemView;
          int indexOf = tabPageContainer.items.indexOf(tabItemHolder);
          TabSegmentController tabSegmentController = tabPageContainer.controller;
          Object pendingTab = tabSegmentController.pendingTab;
          // A tap selects its page only when no tab switch is pending, the strip is idle
          // (scrollState 0) and a page exists at that index; otherwise it is ignored.
          if (pendingTab == null && tabSegmentController.scrollState == 0 && tabSegmentController.pages.getItem(indexOf) != null) {
            tabSegmentController.selectTab(indexOf, tabSegmentController.currentIndex, true);
          }
        }
        return false;
    }
  }

  /**
   * Drawing-mode constructor. From then on, the activity's touchState decides what each tap does.
   */
  public DwgGestureListener(DwgActivity dwgActivity) {
    this.mode = 0;
    this.target = dwgActivity;
  }

  public DwgGestureListener(TabItemHolder tabItemHolder) {
    super();
    this.mode = 1;
    this.target = tabItemHolder;
  }
}
