package common;

import android.content.Context;

import org.koin.core.context.GlobalContext;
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

    /** A synchronized lazy value. */
    public static c3.d lazy(Function0<?> initializer) {
        return P.a_2.M(initializer);
    }

    /** Koin's root scope, which lives as long as the app. */
    public static di.Scope globalScope() {
        return new di.Scope(GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope());
    }

    /** The application context, as given to Koin at start-up. */
    public static Context getAppContext() {
        return KoinJavaComponent.get(Context.class);
    }
}
