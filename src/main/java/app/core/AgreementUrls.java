package app.core;

import android.content.Context;

import A.d;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AgreementUrls implements p4.a_2 {

    public final Context context;

    public final String policyUrl;

    public final String serviceUrl;

    public final String vipUrl;

    /** The colour of the agreement links: the app's theme colour. */
    public final String themeColor = "#FF2F6BFF";

    public AgreementUrls(Context context) {
        this.context = context;
        // Built here and read only inside this constructor, where the first getValue forces it.
        Lazy paramsLazy = P.a_2.L(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new LazyProvider(
                        this,
                        1
                )
        );
        // Each URL needs Koin to be started; otherwise construction throws IllegalStateException.
        d koin = q4.a_2.b;
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        // All three base URLs get the same suffix from the lazy params.
        this.policyUrl = ((String) koin.h(
                "policyUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
        d koin2 = q4.a_2.b;
        if (koin2 == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }
        this.serviceUrl = ((String) koin2.h(
                "serviceUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
        d koin3 = q4.a_2.b;
        if (koin3 == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }
        this.vipUrl = ((String) koin3.h(
                "vipUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
    }

    @Override 
    public final A.d m() {
        return P.a_2.F();
    }
}
