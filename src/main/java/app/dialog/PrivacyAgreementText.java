/*
 * Builds the clickable two-part agreement line shown in the privacy dialog. The agreement URLs and
 * the theme color come from a lazily resolved AgreementUrls object. buildAgreementText turns them
 * into two UrlSpanEntity segments and joins them with AppContext.buildSpannedText.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannedString;

import app.common.UrlSpanEntity;
import app.core.AgreementUrls;
import app.inject.ComponentInitializer;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import common.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import android.graphics.Color;

public final class PrivacyAgreementText implements KoinComponent {

    /**
     * Resolved under synchronization on the first getValue; later reads reuse the same
     * AgreementUrls.
     */
    public final Lazy config = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ComponentInitializer(this, 26));

    public final SpannedString buildAgreementText(Context context, boolean isStrictMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        AgreementUrls urls = (AgreementUrls) config.getValue();
        urls.getClass();
        // Strict mode leads with the read-and-agree wording, and the default mode with the
        // view-full-version wording.
        String leadText = isStrictMode ? "阅读并同意" : "查看完整版";
        // Color.parseColor throws IllegalArgumentException when themeColor is not a valid color
        // string.
        int color = Color.parseColor(urls.themeColor);
        String serviceUrl = urls.serviceUrl;
        // The service span uses serviceUrl and the privacy span uses policyUrl, and both are
        // colored by the same themeColor.
        return AppContext.buildSpannedText(new UrlSpanEntity[]{new UrlSpanEntity(leadText, "《服务协议》", serviceUrl, color, "服务协议"), new UrlSpanEntity("及", "《隐私协议》", ((AgreementUrls) config.getValue()).policyUrl, Color.parseColor(((AgreementUrls) config.getValue()).themeColor), "隐私协议")});
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
