/* Shim for kotlin.collections.CollectionsKt under the name lang.Lists: listOf hands on to it. */
package lang;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
