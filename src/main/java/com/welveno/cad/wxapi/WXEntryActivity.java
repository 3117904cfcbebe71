/*
 * Receives WeChat SDK callbacks for an auth request and reports the outcome to a WechatFileHelper.
 * Both intent entry points pass the intent to the lazily resolved IWXAPI, which calls back onReq
 * or onResp on this activity. onResp builds a WechatResult, hands it to the helper's onFileReady
 * callback if one is set, and then closes the activity.
 */
package com.welveno.cad.wxapi;

import app.galrator.ServiceLookup;

import common.AppContext;

import app.core.WechatFileHelper;
import app.core.WechatResult;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Objects;
import kotlin.LazyKt;

public final class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    /**
     * Resolved once under a lock; onResp casts it to WechatFileHelper.
     */
    public final Lazy wechatHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 27));
    public final Lazy wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 28));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the intent just dispatched.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onReq(BaseReq req) {
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public final void onResp(BaseResp resp) {
        // Only type 1 responses, which are cast to SendAuth.Resp, are reported; other types go
        // straight to finish.
        if (resp.getType() == 1) {
            int code = resp.errCode;
            // errCode -4 reports a refusal, -2 a cancellation, 0 a success carrying the auth code,
            // and any other value an unknown error; for example, -5 falls to the unknown-error
            // branch.
            if (code != -4) {
                if (code != -2) {
                    if (code != 0) {
                        WechatFileHelper wechatFileHelper = (WechatFileHelper) this.wechatHelper.getValue();
                        WechatResult result = new WechatResult(false, "未知错误", null, 4);
                        Function1<? super WechatResult, Unit> callback = wechatFileHelper.onFileReady;
                        // With no callback registered, the result is dropped.
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    } else {
                        String str = ((SendAuth.Resp) resp).code;
                        WechatFileHelper wechatFileHelper = (WechatFileHelper) this.wechatHelper.getValue();
                        // A null code throws here, so neither the callback nor finish runs.
                        Objects.requireNonNull(str);
                        WechatResult result = new WechatResult(true, null, str, 2);
                        Function1<? super WechatResult, Unit> callback = wechatFileHelper.onFileReady;
                        if (callback != null) {
                            callback.invoke(result);
                        }
                    }
                } else {
                    WechatFileHelper wechatFileHelper = (WechatFileHelper) this.wechatHelper.getValue();
                    WechatResult result = new WechatResult(false, "操作取消", null, 4);
                    Function1<? super WechatResult, Unit> callback = wechatFileHelper.onFileReady;
                    if (callback != null) {
                        callback.invoke(result);
                    }
                }
            } else {
                WechatFileHelper wechatFileHelper = (WechatFileHelper) this.wechatHelper.getValue();
                WechatResult result = new WechatResult(false, "请求被拒绝", null, 4);
                Function1<? super WechatResult, Unit> callback = wechatFileHelper.onFileReady;
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        }
        // Runs after any response that returns normally, whatever its type, so the activity closes
        // once the SDK has called back.
        finish();
    }
}
