/*
 * Builds a SpannableStringBuilder from the given text and adds nothing of its own.
 */
package app.dialog.span;

import android.text.SpannableStringBuilder;

/** Styled text built by SpanTextBuilder. */
public final class SpanText extends SpannableStringBuilder {
    public SpanText(CharSequence text) {
        super(text);
    }
}
