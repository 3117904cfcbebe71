package z3;

import app.common.ConditionalFlow;

import kotlinx.coroutines.flow.Flow;

import org.koin.android.ext.koin.KoinExtKt;

/**
 * Flow helpers of the screens under this short name (the app's own code): d turns a request flow
 * into the plain data of each result (errors become null, shown as a toast when showErrors); c is
 * koin-android's androidFileProperties (the Koin properties file of that name from the assets).
 */
public final class D_2 {
    private D_2() {
    }

    public static Flow d(Flow requestFlow, boolean showErrors) {
        return new ConditionalFlow(requestFlow, showErrors);
    }

    public static o4.a_2 c(o4.a_2 application, String fileName) {
        KoinExtKt.androidFileProperties(application.application, fileName);
        return application;
    }
}
