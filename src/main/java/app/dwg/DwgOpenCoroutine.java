/*
 * Coroutine body that reopens the activity's drawing file through the native library and, on
 * success, wires each toolbar button to a ToolbarActionListener with a numeric action id. These
 * ids must match the switch in ToolbarActionListener, which maps each id to one behaviour. A
 * failed open skips all wiring and only posts handler message code 119. The six core buttons throw
 * if unassigned, while the marking, save and measurement buttons are optional and skipped when
 * null.
 */
package app.dwg;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welveno.cadlib.ac.DwgActivity;
import com.opendesign.android.TeighaDWGJni;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DwgOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DwgActivity activity;

  public DwgOpenCoroutine(DwgActivity dwgActivity, Continuation continuation) {
    // Arity 2 matches the (scope, continuation) arguments a coroutine builder passes to invoke.
    super(2, continuation);
    this.activity = dwgActivity;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Each launch gets a fresh instance bound to the same activity, so no coroutine state is
    // carried between runs.
    return new DwgOpenCoroutine(this.activity, continuation);
  }

  @Override
  public final Object invoke(Object value, Object continuation) {
    // The first argument must be a CoroutineScope or the cast throws. The body then runs
    // synchronously through invokeSuspend, which has no suspension points, and invoke always
    // returns Unit.
    DwgOpenCoroutine create = (DwgOpenCoroutine) create((CoroutineScope) value, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure result, instead of running the body.
    ResultKt.throwOnFailure(result);
    // close is called before either open call, so every run goes close-then-open.
    TeighaDWGJni.close();
    DwgActivity activity = this.activity;
    boolean opened = false;
    // safeOpen picks which native open routine is used; both report success as a boolean.
    if (activity.safeOpen) {
      opened = TeighaDWGJni.openSafe(activity.filePath);
    } else {
      opened = TeighaDWGJni.open(activity.filePath);
    }
    Handler handler = activity.handler;
    if (opened) {
      // The six core buttons are wired in a fixed order and each must be assigned. A null one
      // throws UninitializedPropertyAccessException, and the later buttons and handler messages
      // are then never reached.
      View view = activity.backButton;
      if (view != null) {
        view.setOnClickListener(new ToolbarActionListener(activity, 1));
        View view2 = activity.fullScreenButton;
        if (view2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mfullBtn");
          throw null;
        } else {
          view2.setOnClickListener(new ToolbarActionListener(activity, 6));
          View view3 = activity.regenButton;
          if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRegenBtn");
            throw null;
          } else {
            view3.setOnClickListener(new ToolbarActionListener(activity, 7));
            View view4 = activity.layersButton;
            if (view4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("mLayerMain");
              throw null;
            } else {
              view4.setOnClickListener(new ToolbarActionListener(activity, 8));
              View view5 = activity.layoutButton;
              if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLayoutMain");
                throw null;
              } else {
                view5.setOnClickListener(new ToolbarActionListener(activity, 9));
                View view6 = activity.viewModeButton;
                if (view6 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mViewModeMain");
                  throw null;
                } else {
                  view6.setOnClickListener(new ToolbarActionListener(activity, 10));
                  // Activity mode decides the marking buttons. Mode 2 gets cloud text (11) and
                  // delete (12); mode 1 gets pen (13), text (14), delete (2) and save (3); other
                  // modes get none.
                  int mode = activity.mode;
                  if (mode == 2) {
                    View view7 = activity.markTextButton;
                    if (view7 != null) {
                      view7.setOnClickListener(new ToolbarActionListener(activity, 11));
                    }
                    View view8 = activity.markDelButton;
                    if (view8 != null) {
                      view8.setOnClickListener(new ToolbarActionListener(activity, 12));
                    }
                  } else if (mode == 1) {
                    View view9 = activity.markPenButton;
                    if (view9 != null) {
                      view9.setOnClickListener(new ToolbarActionListener(activity, 13));
                    }
                    View view10 = activity.markTextButton;
                    if (view10 != null) {
                      view10.setOnClickListener(new ToolbarActionListener(activity, 14));
                    }
                    View view11 = activity.markDelButton;
                    if (view11 != null) {
                      view11.setOnClickListener(new ToolbarActionListener(activity, 2));
                    }
                    View view12 = activity.saveButton;
                    if (view12 != null) {
                      view12.setOnClickListener(new ToolbarActionListener(activity, 3));
                    }
                  }
                  // The area button is wired only when the length button exists, because its check
                  // is nested inside that one.
                  View view13 = activity.calLengthButton;
                  if (view13 != null) {
                    view13.setOnClickListener(new ToolbarActionListener(activity, 4));
                    View view14 = activity.calAreaButton;
                    if (view14 != null) {
                      view14.setOnClickListener(new ToolbarActionListener(activity, 5));
                    }
                  }
                  // Runs after all listeners are set, so the posted task and message 0 follow a
                  // fully wired toolbar.
                  handler.post(new com.welveno.cad.utils.PostedTask(activity, 10));
                  handler.sendEmptyMessage(0);
                }
              }
            }
          }
        }
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("mBackBtn");
        throw null;
      }
    } else {
      // Failure path: no listeners are set, and the handler gets message code 119 instead of 0.
      Message obtain = Message.obtain();
      obtain.arg1 = 119;
      handler.sendMessage(obtain);
    }
    return Unit.INSTANCE;
  }
}
