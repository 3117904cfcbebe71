/*
 * Holds one shared dispatcher over the IO pool, capped at 13 parallel tasks.
 */
package app.holder;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ServiceHolder {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(13);
}
