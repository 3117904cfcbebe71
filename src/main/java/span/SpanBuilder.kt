/*
 * size styles the current piece at once. bold is applied only when the next append or build closes
 * the piece.
 */
package span

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan

/**
 * Builds styled text piece by piece: append a piece, then set its size and bold; build gives the
 * whole text.
 */
class SpanBuilder {
    private val text = SpannableStringBuilder()
    private var start = 0

    /** Whether the last appended piece is bold. */
    @JvmField
    var bold = false

    fun append(piece: CharSequence) {
        // This closes the previous piece first. For example, append("12"), then bold = true, then
        // append("GB") makes "12" bold and leaves "GB" plain.
        finishPiece()
        start = text.length
        text.append(piece)
    }

    /** The last appended piece's size, in sp. */
    fun size(sp: Int) {
        text.setSpan(AbsoluteSizeSpan(sp, true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun build(): CharSequence {
        finishPiece()
        return text
    }

    private fun finishPiece() {
        if (bold) text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The flag is reset so that bold never carries over to the following piece.
        bold = false
    }
}
