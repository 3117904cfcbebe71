/*
 * Holds process-wide toast state. application must be assigned before appContext is read, or
 * lateinit throws; config is one shared instance.
 */
package toast

import android.app.Application
import android.content.Context
import android.widget.Toast
import java.lang.ref.WeakReference

/** The app's toasts: the application they show in, their look, and the one on screen. */
object ToastHelper {
    lateinit var application: Application
    val appContext: Context get() = application
    val config = ToastConfig()
    /**
     * Kept weakly, so this reference alone never keeps a toast alive and may read back null after
     * collection.
     */
    var toastRef: WeakReference<Toast>? = null
}
