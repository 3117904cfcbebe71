/*
 * Shim for Coil's internal toImmutableList under the name common.Immutables: immutableList is an
 * unmodifiable copy of the list.
 */
package common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Immutables {
    private Immutables() {
    }

    public static <T> List<T> immutableList(List<? extends T> list) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
    }
}
