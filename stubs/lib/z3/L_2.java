/* Shim for kotlinx's Dispatchers.Default under its short name: z3.L_2.a. */
package z3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class L_2 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private L_2() {
    }
}
