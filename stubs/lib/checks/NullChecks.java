/*
 * Shim for kotlin.jvm.internal.Intrinsics under the name checks.NullChecks: notNull,
 * expressionNotNull and parameterNotNull hand on to checkNotNull, checkNotNullExpressionValue
 * and checkNotNullParameter.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void notNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void expressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void parameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
