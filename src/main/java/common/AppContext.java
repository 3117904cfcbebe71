package common;

import android.content.Context;

import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * App-wide helpers the screens share: lazy holders over Kotlin's lazy, the application context and
 * the Koin root scope.
 */
public final class AppContext {
    private AppContext() {
    }

    /** A lazy value with the given thread-safety mode. */
    public static c3.d lazyWithMode(c3.e mode, Function0<?> initializer) {
        return P.a_2.L(mode, initializer);
    }

    /** A lazy value with the given thread-safety mode (the same as lazyWithMode). */
    public static c3.d lazy(c3.e mode, Function0<?> initializer) {
        return lazyWithMode(mode, initializer);
    }

    /** A synchronized lazy value. */
    public static c3.d lazy(Function0<?> initializer) {
        return P.a_2.M(initializer);
    }

    /**
     * A synchronized lazy value built at construction and never read (the home tab hands its
     * kind-1 callback here).
     */
    public static c3.d register(Function0<?> initializer) {
        return P.a_2.M(initializer);
    }

    /** A kotlin.Lazy with the given thread-safety mode. */
    public static kotlin.Lazy<?> lazy(c3.LazyMode mode, Function0<?> initializer) {
        return kotlin.LazyKt.lazy(mode.mode, initializer);
    }

    /** A kotlin.Lazy with the given kotlin thread-safety mode. */
    public static kotlin.Lazy<?> lazy(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** A synchronized lazy value under c3.LazyValue. */
    public static c3.LazyValue lazyValue(Function0<?> initializer) {
        return new c3.LazyValue(initializer);
    }

    /** A lazy.LazyRef with the given thread-safety mode. */
    public static lazy.LazyRef createLazy(lazy.LazyMode mode, Function0<?> initializer) {
        return new lazy.LazyRef(mode, initializer);
    }

    /** A synchronized lazy.LazyValue. */
    public static lazy.LazyValue createLazyDefault(Function0<?> initializer) {
        return new lazy.LazyValue(initializer);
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
        return KoinJavaComponent.get(Context.class);
    }

    /** The app's default status bar look (transparent, dark text). */
    public static config.StatusBarConfig defaultStatusBarConfig() {
        return new config.StatusBarConfig(true);
    }

    /** The pieces joined into one text whose link parts open their url (P.a_2.joinSpans). */
    public static android.text.SpannedString buildSpannedText(app.common.UrlSpanEntity[] pieces) {
        return P.a_2.joinSpans(pieces);
    }

    /** The application itself. */
    public static android.app.Application getApp() {
        return (android.app.Application) getAppContext().getApplicationContext();
    }

    /** A kotlin.Lazy with the given kotlin thread-safety mode, typed as the caller expects it. */
    @SuppressWarnings("unchecked")
    public static <T> kotlin.Lazy<T> createLazy(kotlin.LazyThreadSafetyMode mode, Function0<?> initializer) {
        return (kotlin.Lazy<T>) kotlin.LazyKt.lazy(mode, initializer);
    }
}
