/*
 * Runs each submitted task on the Android main thread by posting it to a Handler bound to the main
 * looper; every kind builds the same kind of Handler.
 */
package app.concurrent;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int kind;

    public final Handler handler;

    public MainThreadExecutor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.handler = new Handler(Looper.getMainLooper());
                return;
            default:
                this.handler = new Handler(Looper.getMainLooper());
                return;
        }
    }

    @Override 
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        switch (this.kind) {
            case 0:
                // Kind 0 rejects a null command with an exception before anything is posted; other
                // kinds hand the runnable straight to Handler.post.
                Intrinsics.checkNotNullParameter(runnable, "command");
                handler.post(runnable);
                return;
            default:
                handler.post(runnable);
                return;
        }
    }
}
