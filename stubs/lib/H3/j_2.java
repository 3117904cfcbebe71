/*
 * Stand-in for kotlinx.coroutines' SemaphoreImpl under its short name H3.j_2: a semaphore with
 * the given permits, handing on to the served Semaphore.
 */
package H3;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class j_2 {
    public final Semaphore semaphore;

    public j_2(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }
}
