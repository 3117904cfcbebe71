/*
 * Stand-in for kotlinx's ScopeCoroutine (internal to kotlinx-coroutines, so Kotlin code cannot
 * name it) under its short name: a job type the context check looks through. Real scope
 * coroutines are not v_2s, so the check stops at the first job.
 */
package E3;

import kotlinx.coroutines.Job;

public interface v_2<T> extends Job {
}
