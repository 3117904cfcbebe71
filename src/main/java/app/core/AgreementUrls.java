/*
 * Builds three agreement page URLs once, at construction, from Koin properties. Each URL is the
 * text of a Koin property with the app's version name appended. The version name comes from a
 * ConfigStore fetched through one lazy value that all three share. Koin must already be started
 * when this class is built, or the constructor throws.
 */
package app.core;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class AgreementUrls implements KoinComponent {

    public final Context context;

    public final String policyUrl;

    public final String serviceUrl;

    public final String vipUrl;

    /** The colour of the agreement links: the app's theme colour. */
    public final String themeColor = "#FF2F6BFF";

    public AgreementUrls(Context context) {
        this.context = context;
        // The first getValue runs LazyProvider kind 1 under a lock, and the next two reads reuse
        // that result.
        Lazy paramsLazy = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new LazyProvider(
                        this,
                        1
                )
        );
        // Each property read checks again that Koin is running and throws IllegalStateException if
        // it is not.
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        }
        // No separator is added: the version name follows the property text directly.
        this.policyUrl = ((String) koin.getProperty(
                "policyUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
        Koin koin2 = GlobalContext.INSTANCE.getOrNull();
        if (koin2 == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }
        this.serviceUrl = ((String) koin2.getProperty(
                "serviceUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
        Koin koin3 = GlobalContext.INSTANCE.getOrNull();
        if (koin3 == null) {
            throw new IllegalStateException(("KoinApplication has not been started").toString());
        }
        this.vipUrl = ((String) koin3.getProperty(
                "vipUrl"
        )).concat(((app.config.ConfigStore) paramsLazy.getValue()).getVersionName());
    }

    @Override 
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
