/*
 * Both forms end in the extension. The JvmName is needed because both would otherwise compile to
 * toast(String, boolean) in the same class.
 */
package ext

import android.widget.Toast
import toast.ToastHelper

/** Shows this text as a toast in the app's context; [long] picks the long duration. */
fun String.toast(long: Boolean) {
    Toast.makeText(ToastHelper.appContext, this, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

/** [message] as a toast; [long] picks the long duration. */
@JvmName("toastMessage")
fun toast(message: String, long: Boolean): Unit = message.toast(long)
