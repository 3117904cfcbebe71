/*
 * Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner under its short
 * name H3.c: b is the owner the waiter locks for.
 */
package H3;

public final class c {
    /**
     * Only the owner is kept here, while kotlinx's CancellableContinuationWithOwner also wraps the
     * waiter's continuation.
     */
    public final Object b;

    public c(Object owner) {
        this.b = owner;
    }
}
