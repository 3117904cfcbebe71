/*
 * Gathers static access points for code that cannot use Koin's Kotlin helpers. These are the root
 * scope, the application context and the Application from Koin's global container, plus a
 * spanned-text builder and a lazy factory. Every Koin lookup here needs Koin to have been started
 * first, or GlobalContext.get throws.
 */
package common;

import android.content.Context;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * App-wide helpers the screens share: a typed lazy holder over Kotlin's lazy, the application
 * context, the Koin root scope and the link text builder.
 */
public final class AppContext {
    private AppContext() {
    }

    /** Koin's root scope, which lives as long as the app. */
    public static Scope globalScope() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }

    /** Koin's root scope (the same as globalScope), for components that resolve through it. */
    public static Scope currentScope() {
        return GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
    }

    /** The application context, as given to Koin at start-up. */
    public static Context getAppContext() {
        // Resolves the Context definition registered with Koin, so one must have been declared at
        // start-up.
        return KoinJavaComponent.get(Context.class);
    }

    /** The app's default status bar look (transparent, dark text). */
    public static config.StatusBarConfig defaultStatusBarConfig() {
        return new config.StatusBarConfig(true);
    }

    /**
     * The pieces joined into one text: each piece gives its text before, its link text (the app's
     * LinkSpan: in its colour, opening its url and title in SimpleBrowserActivity when tapped) and
     * its text after, through utilcode's SpanUtils.
     */
    public static android.text.SpannedString buildSpannedText(app.common.UrlSpanEntity[] pieces) {
        com.blankj.utilcode.util.SpanUtils spans = new com.blankj.utilcode.util.SpanUtils();
        for (app.common.UrlSpanEntity piece : pieces) {
            spans.append(piece.normalTextBefore);
            // setClickSpan applies to the text just appended, so only the link text is clickable,
            // not the text around it.
            spans.append(piece.urlText).setClickSpan(new app.core.LinkSpan(piece.url, piece.urlColor, piece.urlTitle));
            spans.append(piece.normalTextAfter);
        }
        // Wraps the built text in an immutable SpannedString copy.
        return new android.text.SpannedString(spans.create());
    }

    /** The application itself. */
    public static android.app.Application getApp() {
        // The cast relies on getApplicationContext of the Koin context returning the Application.
        return (android.app.Application) getAppContext().getApplicationContext();
    }

    /** A kotlin.Lazy with the given kotlin thread-safety mode, typed as the caller expects it. */
    @SuppressWarnings("unchecked")
    public static <T> kotlin.Lazy<T> createLazy(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        // The cast is unchecked, so the caller's T must match what the initializer returns.
        return (kotlin.Lazy<T>) kotlin.LazyKt.lazy(mode, initializer);
    }
}
