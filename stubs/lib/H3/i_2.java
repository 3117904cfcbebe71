/*
 * Stand-in for kotlinx.coroutines' SemaphoreImpl under its short name H3.i_2: b releases a
 * permit of the served Semaphore (what its onCancellationRelease lambda does).
 */
package H3;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public class i_2 {
    private final Semaphore semaphore;

    public i_2(int permits) {
        this.semaphore = SemaphoreKt.Semaphore(permits, 0);
    }

    public final void b() {
        semaphore.release();
    }
}
