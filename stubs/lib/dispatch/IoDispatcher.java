/* Shim for kotlinx's Dispatchers.IO under the name dispatch.IoDispatcher: dispatcher. */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoDispatcher() {
    }
}
