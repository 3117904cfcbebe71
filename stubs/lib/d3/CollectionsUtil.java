/* Shim for Kotlin's List.getOrNull under the name d3.CollectionsUtil: getOrNull(index, list). */
package d3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    public static Object getOrNull(int index, List<?> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
