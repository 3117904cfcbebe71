/*
 * Stand-in for kotlinx's SafeCollector (internal to kotlinx-coroutines) under its short name:
 * only b, the context the flow is collected in, is read (HomeDialogCallback's context check).
 */
package D3;

import kotlin.coroutines.CoroutineContext;

public class E_2 {
    /** The collector's context. */
    public CoroutineContext b;
}
