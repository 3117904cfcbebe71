/*
 * Holds an activity, a tag, a lazily created LoadingDialog and a main-looper mode-0 handler that
 * dismisses that dialog when messaged.
 */
package app.ui2;

import android.app.Activity;
import android.os.Looper;

public final class DialogHolder {
   public final Activity activity;
   public final ActivityMessageHandler handler;
   public final String tag;
   public LoadingDialog dialog;

   public DialogHolder(Activity activity, String mes) {
      this.handler = new ActivityMessageHandler(this, Looper.getMainLooper(), 0);
      this.activity = activity;
      this.tag = mes;
   }
}
