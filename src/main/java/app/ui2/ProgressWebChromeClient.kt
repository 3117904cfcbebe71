/*
 * Forwards WebView progress to the owning screen's sendProgressMessage, picking the screen class
 * by kind and casting activity to it on every callback; titles are handled only for kind 2.
 */
package app.ui2

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welveno.cad.ui.SimpleBrowserActivity
import com.welveno.cad.ui.news.NewsDetailActivity

/**
 * A browser screen's chrome client; kind 2 serves SimpleBrowserActivity, kind 3 NewsDetailActivity.
 * Load progress moves the screen's bar; SimpleBrowserActivity also takes the page title when it was
 * given none.
 */
class ProgressWebChromeClient(private val activity: Any, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A finished load (100) sends nothing from this client.
        if (newProgress >= 100) return
        when (kind) {
            // Any kind other than 2 is cast to NewsDetailActivity, so the kind must match the
            // activity passed in.
            2 -> SimpleBrowserActivity.sendProgressMessage(activity as SimpleBrowserActivity, 1, newProgress, 100)
            else -> NewsDetailActivity.sendProgressMessage(activity as NewsDetailActivity, 1, newProgress, 100)
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (kind == 2) {
            val browser = activity as SimpleBrowserActivity
            // A title set when the screen opened is kept; only a null or empty one is replaced.
            if (browser.title.isNullOrEmpty()) browser.setTitleText(title)
        }
    }
}
