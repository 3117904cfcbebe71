/*
 * Shim for a kotlinx flow operator under the short name F.b: n passes each value on, a repeat
 * included: the search screens' keyword handlers start a search for every chosen keyword, so the
 * same one searched again shows its results again.
 */
package F;

import kotlinx.coroutines.flow.Flow;

public final class b {
    private b() {
    }

    public static Flow n(Flow flow) {
        return flow;
    }
}
