/* Shim for kotlin.collections.CollectionsKt under the name util.CollectionChecks: throwIndexOverflow hands on to it. */
package util;

import kotlin.collections.CollectionsKt;

public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
