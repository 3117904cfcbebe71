/*
 * Fills the shared ToastConfig with the app's toast layout, its text view and centred gravity;
 * every other setting keeps its default.
 */
package startup

import android.view.Gravity
import toast.ToastConfig

/** Gives the app's toasts their look at start-up. */
object ToastSetup {
    operator fun invoke(config: ToastConfig) {
        config.layoutId = com.ddx.cadpicbutler.R.layout.layout_toast
        config.textViewId = com.ddx.cadpicbutler.R.id.tv_toast
        config.gravity = Gravity.CENTER
    }
}
