/*
 * Both settings are switched on in the initializer, so they hold before any page is loaded into
 * the view.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Context
import com.qmuiteam.qmui.widget.webview.QMUIWebView

/** The in-app browser's web view (agreement pages, news articles): a QMUI web view with scripts and page storage on. */
@SuppressLint("SetJavaScriptEnabled")
class NewsWebView(context: Context) : QMUIWebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
