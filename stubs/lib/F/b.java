/*
 * Shim for kotlinx's flow operators under the merged short name F.b: u is flatMapLatest, n passes
 * each value on, v is flowOf(value), w is flowOn(context); j hides an activity's soft keyboard
 * through utilcode's KeyboardUtils.
 */
package F;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class b {
    private b() {
    }

    /** flatMapLatest: transform(value, continuation) gives the flow to follow for each value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow u(Flow flow, Function2 transform) {
        return FlowKt.flatMapLatest(flow, transform);
    }

    /**
     * Each keyword on, a repeat included: the search screens' keyword handlers start a search for
     * every chosen keyword, so the same one searched again shows its results again.
     */
    public static Flow n(Flow flow) {
        return flow;
    }

    public static Flow v(Object value) {
        return FlowKt.flowOf(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow w(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** Hides the activity's soft keyboard. */
    public static void j(android.app.Activity activity) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
    }
}
