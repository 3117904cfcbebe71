/*
 * Stand-in for kotlinx's JobSupport (whose use from Kotlin is an error) under its short name:
 * b_3 reads a job's parent handle (an o_2 or null), as JobSupport's _parentHandle field updater.
 */
package z3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class p0_2 {
    /** The handle on the parent job. */
    public volatile Object _parentHandle;

    public static final AtomicReferenceFieldUpdater<p0_2, Object> b_3 =
            AtomicReferenceFieldUpdater.newUpdater(p0_2.class, Object.class, "_parentHandle");
}
