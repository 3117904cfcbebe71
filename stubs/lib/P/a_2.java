/*
 * Shim for Kotlin's lazy builders under their short names: L(mode, initializer) and
 * M(initializer) hand on to kotlin.LazyKt.lazy and return the real Lazy as a c3.d.
 * joinSpans is the app's link-text helper merged into the same class: it joins UrlSpanEntity
 * pieces into one text whose link parts open their url in the app's browser screen.
 */
package P;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static c3.d L(c3.e mode, Function0<?> initializer) {
        return new Held(kotlin.LazyKt.lazy(mode.mode, initializer));
    }

    public static c3.d L(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new Held(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static c3.d M(Function0<?> initializer) {
        return new Held(kotlin.LazyKt.lazy(initializer));
    }

    /**
     * Each piece gives its text before, its link text (the app's LinkSpan: in its colour, opening
     * its url and title in SimpleBrowserActivity when tapped) and its text after, through utilcode's SpanUtils.
     */
    public static android.text.SpannedString joinSpans(app.common.UrlSpanEntity[] pieces) {
        com.blankj.utilcode.util.SpanUtils spans = new com.blankj.utilcode.util.SpanUtils();
        for (app.common.UrlSpanEntity piece : pieces) {
            spans.append(piece.normalTextBefore);
            spans.append(piece.urlText).setClickSpan(new app.core.LinkSpan(piece.url, piece.urlColor, piece.urlTitle));
            spans.append(piece.normalTextAfter);
        }
        return new android.text.SpannedString(spans.create());
    }

    /** A kotlin.Lazy seen as a c3.d. */
    private static final class Held implements c3.d {
        private final kotlin.Lazy<?> lazy;

        Held(kotlin.Lazy<?> lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }
}
