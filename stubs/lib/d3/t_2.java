/* Shim for Kotlin's empty list under its short name: d3.t_2.a is kotlin's read-only empty list. */
package d3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List<Object> a = CollectionsKt.emptyList();

    private t_2() {
    }
}
