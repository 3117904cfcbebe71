/*
 * Stand-in for the Alipay SDK's event statistics under its short name payment.EventLogger: there is
 * no Alipay statistics backend here, so logEvent writes the event to the log.
 */
package payment;

import android.util.Log;

public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(Object context, String category, String name, String value) {
        Log.d("EventLogger", category + " " + name + " " + value);
    }
}
