/* Shim for Kotlin's empty map under its short name: d3.u_2.a is an empty, read-only map. */
package d3;

import java.util.Collections;
import java.util.Map;

public final class u_2 {
    public static final Map<String, String> a = Collections.emptyMap();

    private u_2() {
    }
}
