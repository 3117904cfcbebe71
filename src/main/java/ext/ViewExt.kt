/*
 * color throws on any text that Color.parseColor cannot read. setDebouncedClick keeps its
 * timestamp inside the listener, so each call starts fresh.
 */
package ext

import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.common.UrlSpanEntity

/** This "#AARRGGBB" text as a color. */
fun String.color(): Int = Color.parseColor(this)

/** A click action that ignores a second tap within 500 ms, so one tap runs it once. */
fun View.setDebouncedClick(action: (View) -> Unit) {
    // -1 marks that no tap has happened yet, so the first tap always runs.
    var last = -1L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes. With taps at 1000 ms and 1300 ms the action
        // runs once, and a tap at 1500 ms runs it again.
        if (last < 0 || now - last >= 500) {
            last = now
            action(it)
        }
    }
}

/**
 * Shows the entities one after another, each link part in its color; a tap on a link gives its
 * entity to onClick.
 */
fun TextView.setSpans(spans: Array<UrlSpanEntity>, onClick: (UrlSpanEntity) -> Unit) {
    val text = SpannableStringBuilder()
    for (span in spans) {
        text.append(span.normalTextBefore)
        // start is taken after the plain text that comes before, so the span covers exactly
        // urlText.
        val start = text.length
        text.append(span.urlText)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(span)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = span.urlColor
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append(span.normalTextAfter)
    }
    this.text = text
    // Without LinkMovementMethod, the ClickableSpans never receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
