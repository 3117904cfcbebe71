/*
 * Handles the refuse button of an SSL error prompt: it cancels the waiting SslErrorHandler so the
 * load does not go ahead, logs an SSLDenied event under "net", replaces EnvironmentInfo.status
 * with a new status and finishes the activity. The holder's fields are cast, so they must hold
 * those types.
 */
package app.ui2;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import payment.EnvironmentInfo;
import payment.EventLogger;
import web.SslErrorPrompt;

public final class SslDeniedClickListener implements DialogInterface.OnClickListener {
    public final SslErrorPrompt holder;

    public SslDeniedClickListener(SslErrorPrompt holder) {
        this.holder = holder;
    }

    public final void onClick(DialogInterface dialog, int which) {
        ((SslErrorHandler)this.holder.errorHandler).cancel();
        EventLogger.logEvent(((H5WebContainer)this.holder.container).logContext, "net", "SSLDenied", "2");
        EnvironmentInfo.status = EnvironmentInfo.newStatus();
        ((Activity)this.holder.activity).finish();
    }
}
