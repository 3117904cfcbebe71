/* Shim for kotlinx's Dispatchers.Main under the name mainthread.MainDispatcher: dispatcher. */
package mainthread;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
