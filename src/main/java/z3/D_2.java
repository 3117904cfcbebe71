package z3;

import app.common.ConditionalFlow;

import kotlinx.coroutines.flow.Flow;

/**
 * Flow helpers of the screens under this short name (the app's own code): d turns a request flow
 * into the plain data of each result (errors become null, shown as a toast when showErrors).
 */
public final class D_2 {
    private D_2() {
    }

    public static Flow d(Flow requestFlow, boolean showErrors) {
        return new ConditionalFlow(requestFlow, showErrors);
    }
}
