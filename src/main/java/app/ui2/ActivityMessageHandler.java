/*
 * Routes Android messages by a mode fixed at construction, with the meaning of target depending on
 * that mode. Mode 0 ignores message content: on dispatch it posts a DialogShowTask with action 1
 * to the holder's activity, which dismisses the loading dialog and so serves the delayed timeout
 * that DialogShowTask sends. Mode 1 keeps a client table for a MessengerUtils server: what 0
 * registers msg.replyTo under arg1, what 1 unregisters it, and what 2 broadcasts to clients and
 * calls a local subscriber. Mode 2 drives a DwgActivity by the arg1 code and swallows any
 * throwable raised while dispatching.
 */
package app.ui2;

import android.app.AlertDialog;
import android.opengl.GLSurfaceView;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.MessengerUtils;
import com.welveno.cadlib.ac.DwgActivity;
import com.welveno.cadlib.cadview.DwgView;
import com.ddx.cadpicbutler.R;
import com.opendesign.android.TeighaDWGJni;

import app.dwg.ExitDialogListener;
import messaging.MessageSubscribers;
import kotlin.jvm.internal.Intrinsics;

// Mode 0: dismisses a DialogHolder's dialog on the UI thread,
// mode 1: message handler of the MessengerUtils server service,
// mode 2: message handler of a DwgActivity.
public final class ActivityMessageHandler extends Handler {

    /**
     * Set to 0 in the static block, the same value DialogHolder passes as the mode for its
     * dialog-dismissing handler.
     */
    public static final int MODE_UI_POST;
    /**
     * Chooses the branch in both dispatchMessage and handleMessage; target must match it
     * (DialogHolder for 0, ServerService for 1, DwgActivity for 2) or the casts throw
     * ClassCastException.
     */
    public final int mode;
    public final Object target;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public ActivityMessageHandler(MessengerUtils.ServerService service) {
        super();
        mode = 1;
        this.target = service;
    }

    /**
     * Runs on the given looper; DialogHolder passes the main looper so mode 0 messages are handled
     * there.
     */
    public ActivityMessageHandler(Object host, Looper looper, int callbackMode) {
        super(looper);
        this.mode = callbackMode;
        this.target = host;
    }

    public final void dispatchMessage(Message msg) {
        switch(this.mode) {
            case 0:
                // Mode 0 never reaches handleMessage, so the what code does not matter; with a
                // null activity the message is dropped without effect.
                DialogHolder host = (DialogHolder)this.target;
                if(host.activity != null) {
                    host.activity.runOnUiThread(new DialogShowTask(host, 1));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(msg, "msg");
                try {
                    // Errors are printed and not rethrown, so a failing command does not crash the
                    // looper thread.
                    super.dispatchMessage(msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            // Mode 1 takes the normal dispatch path into handleMessage.
            default:
                super.dispatchMessage(msg);
        }
    }

    public final void handleMessage(Message msg) {
        DwgActivity activity;
        GLSurfaceView view;
        switch(this.mode) {
            case 1:
                int what = msg.what;
                // Codes 0 and 1 manage registration, 2 forwards, and every other code goes to the
                // base handler, which does nothing.
                if(what != 0 && what != 1) {
                    if(what != 2) {
                        super.handleMessage(msg);
                    } else {
                        MessengerUtils.ServerService service = (MessengerUtils.ServerService)this.target;
                        // Clients get the message before the local subscriber runs.
                        MessageSubscribers.sendToClients(service, msg);
                        BaseBundle data = msg.getData();
                        if(data != null) {
                            String key = data.getString("MESSENGER_UTILS");
                            if(key != null) {
                                // A bundle without the MESSENGER_UTILS string reaches clients
                                // only, with no local call.
                                MessageSubscribers.call(key, data);
                            }
                        }
                    }
                } else if(what == 0) {
                    // arg1 is the client id; registering the same id again replaces the earlier
                    // messenger.
                    MessageSubscribers.clients((MessengerUtils.ServerService)this.target).put(Integer.valueOf(msg.arg1), msg.replyTo);
                } else {
                    // Removing an id that was never registered has no effect.
                    MessageSubscribers.clients((MessengerUtils.ServerService)this.target).remove(Integer.valueOf(msg.arg1));
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Mode 2 reads its command from arg1, not from what.
                switch (msg.arg1) {
                    case 119:
                        activity = (DwgActivity)this.target;
                        // Progress is dismissed before the dialog appears; its neutral button
                        // hands the activity to ExitDialogListener with mode 1.
                        activity.dismissProgress();
                        (new AlertDialog.Builder(activity)).setTitle(R.string.ask_notice)
                                .setMessage(R.string.mes_openerr)
                                .setNeutralButton(R.string.ask_ok, new ExitDialogListener(activity, 1))
                                .show();
                        break;
                    case 120:
                        view = ((DwgActivity)this.target).dwgView;
                        if (view == null) {
                            // A null dwgView means the activity's view was never set; this throws
                            // UninitializedPropertyAccessException naming mView.
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                        view.requestRender();
                        break;
                    case 121:
                        // Positive and negative buttons map to ExitDialogListener modes 2 and 3 on
                        // the same activity.
                        activity = (DwgActivity)this.target;
                        (new AlertDialog.Builder(activity)).setTitle("询问").setMessage("文件已修改，是否保存？")
                                .setPositiveButton("确定",
                                        new ExitDialogListener(activity, 2))
                                .setNegativeButton("取消",
                                        new ExitDialogListener(activity, 3))
                                .show();
                        break;
                    case 122:
                        // The native call runs first, and the redraw is requested after it.
                        TeighaDWGJni.crossEnd();
                        view = ((DwgActivity) this.target).dwgView;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                        view.requestRender();
                        break;
                    case 123:
                        // Code 123 does nothing, while any code not listed falls to the default
                        // branch below.
                        break;
                    default:
                        DwgView dwgView = ((DwgActivity)this.target).dwgView;
                        if(dwgView != null) {
                            // Only marks the renderer dirty and does not call requestRender,
                            // unlike codes 120 and 122.
                            dwgView.renderer.dirty = true;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                }
                break;
            default:
                super.handleMessage(msg);
        }
    }

    static {
        MODE_UI_POST = 0;
    }
}
