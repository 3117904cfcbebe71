/*
 * Targets the browser screen by class name, so the url and title extras reach it directly, without
 * resolving through intent filters.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Opens a link in the app's browser screen (SimpleBrowserActivity) under the given title. */
object LinkOpener {

    @JvmStatic
    fun openBrowser(context: Context, url: String, title: String) {
        val intent = Intent()
            .setClassName(context, "com.welveno.cad.ui.SimpleBrowserActivity")
            .putExtra("url", url)
            .putExtra("title", title)
        // Application or service contexts have no task of their own, so a new one is required.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
