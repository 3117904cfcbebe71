/*
 * Stand-in for kotlinx.coroutines' MutexImpl under its short name H3.d: d(owner) unlocks the
 * served Mutex for that owner; h updates the owner it keeps.
 */
package H3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class d {
    public static final AtomicReferenceFieldUpdater<d, Object> h =
            AtomicReferenceFieldUpdater.newUpdater(d.class, Object.class, "owner");

    /**
     * Unlike MutexImpl, where unlock checks this owner field, d's unlock checks the owner that
     * mutex keeps, not this field.
     */
    volatile Object owner;
    private final Mutex mutex = MutexKt.Mutex(false);

    public final void d(Object owner) {
        mutex.unlock(owner);
    }
}
