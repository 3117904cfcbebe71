/*
 * Stand-in for kotlinx's ChildHandle (an internal API of kotlinx-coroutines) under its short
 * name: a job's handle on its parent.
 */
package z3;

import kotlinx.coroutines.Job;

/**
 * kotlinx's ChildHandle also extends DisposableHandle and declares childCancelled(Throwable),
 * which this lacks.
 */
public interface o_2 {
    /** The parent job, or null. */
    Job getParent();
}
