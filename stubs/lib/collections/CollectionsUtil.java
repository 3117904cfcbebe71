/*
 * Shim for kotlin.collections.CollectionsKt under the name collections.CollectionsUtil: first and
 * last hand on to it, get(index, list) is getOrNull (null past either end).
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static Object first(List<?> list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List<?> list) {
        return CollectionsKt.last(list);
    }

    public static Object get(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
