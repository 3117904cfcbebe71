/* Shim for kotlinx's Dispatchers.IO under the name coroutines.IoDispatcher: INSTANCE. */
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
