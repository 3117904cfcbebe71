/* Shim for kotlinx's main-thread dispatcher (Dispatchers.Main) under its short name: E3.r_2.a. */
package E3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class r_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private r_2() {
    }
}
