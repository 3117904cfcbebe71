/*
 * Builds, only when invoke runs, the object its kind asks for: a new main coroutine scope, the
 * ConfigStore singleton from Koin, or a WeChat API object.
 */
package app.core;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import common.AppContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

/**
 * The initializers of the app-wide helpers' lazy values, picked by kind: 0 is the main view
 * model's coroutine scope, 1 the agreement links' version provider (Koin's ConfigStore), 2 the WeChat
 * API of the file helper, built in the app's context for the app id in the Koin properties.
 */
public final class LazyProvider implements Function0<Object> {

    public final Object owner;

    public final int kind;

    public LazyProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 and 1 falls to the WeChat branch.
        switch (kind) {
            case 0:
                return CoroutineScopeKt.MainScope();
            case 1:
                // Kinds 1 and 2 cast owner to KoinComponent, so any other owner fails there with
                // ClassCastException.
                return ((KoinComponent) owner).getKoin().get(
                        kotlin.jvm.JvmClassMappingKt.getKotlinClass(app.config.ConfigStore.class), null, null);
            default: {
                Koin koin = ((KoinComponent) owner).getKoin();
                // wechatAppId is read from the Koin properties each time this branch runs.
                String appId = (String) koin.getProperty("wechatAppId");
                IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getAppContext(), appId);
                return api;
            }
        }
    }
}
