/* Shim for kotlinx's Job key (Job.Key) under its short name: z3.B_2.b. */
package z3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class B_2 {
    public static final CoroutineContext.Key<Job> b = Job.Key;

    private B_2() {
    }
}
