/*
 * Style fields wait until the next append or build, which hands them to SpanUtils and then resets
 * them. For example, append("a"), then color = red, then append("b"), then build() colours "a" and
 * leaves "b" in the default colour.
 */
package app.dialog.span;

import com.blankj.utilcode.util.SpanUtils;

/**
 * Builds styled text piece by piece through utilcode's SpanUtils: color, bold and the text size
 * set after an append apply to that appended piece.
 */
public final class SpanTextBuilder {
    private final SpanUtils spans = new SpanUtils();

    /**
     * Stays false until the first append; a style set before then is reset without being applied,
     * because there is no piece yet.
     */
    private boolean started;

    /** Text colour of the current piece; 0 leaves the default colour. */
    public int color;

    /** Whether the current piece is bold. */
    public boolean bold;

    /**
     * -1 marks that no size is set; any value from 0 up is applied.
     */
    private int textSize = -1;

    /** Text size of the current piece, in sp. */
    public void setTextSize(int size) {
        this.textSize = size;
    }

    public SpanTextBuilder append(CharSequence text) {
        applyStyle();
        spans.append(text);
        started = true;
        return this;
    }

    public SpanText build() {
        applyStyle();
        return new SpanText(spans.create());
    }

    /** Hands the current piece's style to SpanUtils, then clears it for the next piece. */
    private void applyStyle() {
        if (started) {
            if (color != 0) {
                spans.setForegroundColor(color);
            }
            if (bold) {
                spans.setBold();
            }
            if (textSize >= 0) {
                // true tells SpanUtils that the size is in sp.
                spans.setFontSize(textSize, true);
            }
        }
        color = 0;
        bold = false;
        textSize = -1;
    }
}
