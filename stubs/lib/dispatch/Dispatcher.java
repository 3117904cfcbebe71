/*
 * Stand-in for a kotlinx.coroutines dispatcher built with a parallelism limit, under the name
 * dispatch.Dispatcher: it runs blocks on the served IO dispatcher, at most that many at a time.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatcher extends CoroutineDispatcher {
    private final CoroutineDispatcher limited;

    public Dispatcher(int parallelism) {
        this.limited = Dispatchers.getIO().limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        limited.dispatch(context, block);
    }
}
