/* Shim for kotlin.jvm.internal.Intrinsics under the name util.NullChecks: hands on to the real Intrinsics. */
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
