/*
 * Bound to the main looper, so messages may be sent from any thread while the bar is touched only
 * on the UI thread; unknown what values are ignored.
 */
package app.web

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ProgressBar

/**
 * Moves a browser screen's page-load bar. Message 1 shows the bar and animates it to arg1 over
 * arg2 ms; message 2 sets it to arg1, hides it and sets it back to 0 for the next page.
 */
class ProgressHandler(private val progressBar: ProgressBar) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1 -> {
                progressBar.visibility = View.VISIBLE
                // With one value the animator starts from the current progress, e.g. 30 to 60 over
                // 100 ms when arg1 is 60 and arg2 100.
                ObjectAnimator.ofInt(progressBar, "progress", msg.arg1).setDuration(msg.arg2.toLong()).start()
            }
            2 -> {
                progressBar.progress = msg.arg1
                progressBar.visibility = View.GONE
                progressBar.progress = 0
            }
        }
    }
}
