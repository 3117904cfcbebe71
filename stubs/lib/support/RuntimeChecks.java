/*
 * Shim for kotlin.jvm.internal.Intrinsics under the name support.RuntimeChecks: checkParameter is
 * checkNotNullParameter, throwUninitialized is throwUninitializedPropertyAccessException; report
 * prints a caught exception's stack trace.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void report(Throwable e) {
        e.printStackTrace();
    }
}
