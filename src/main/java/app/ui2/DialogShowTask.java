/*
 * Shows or dismisses a DialogHolder's loading dialog on the activity's UI thread. Showing creates
 * the non-cancelable dialog once, reuses it later and arms a ten-second timeout; dismissing
 * cancels that timeout first. Both paths print and swallow exceptions.
 */
package app.ui2;


// Action 0 shows the holder's dialog, any other action dismisses it.
public final class DialogShowTask implements Runnable {
   public final int action;
   public final DialogHolder host;

   public DialogShowTask(DialogHolder host, int action) {
      this.action = action;
      this.host = host;
   }

   public final void run() {
      switch(this.action) {
      case 0:
         DialogHolder host = this.host;
         if(host.dialog == null) {
            host.dialog = new LoadingDialog(host, host.activity);
            host.dialog.setCancelable(false);
         }

         try {
            // The timeout is armed only when the dialog was hidden, so repeated show calls do not
            // stack timers.
            if(!host.dialog.isShowing()) {
               host.dialog.show();
               // the holder's handler dismisses the dialog when this message arrives
               host.handler.sendEmptyMessageDelayed(1, 10000L);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      default:
         DialogHolder holder = this.host;
         if(holder.dialog != null && holder.dialog.isShowing()) {
            try {
               // Clears the pending timeout so it cannot later dismiss a dialog shown again
               // afterwards.
               holder.handler.removeMessages(1);
               holder.dialog.dismiss();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }
}
