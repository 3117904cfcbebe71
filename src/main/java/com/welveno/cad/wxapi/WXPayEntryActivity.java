/*
 * Receives WeChat SDK callbacks after a payment and reports the result to a WechatFileHelper. Each
 * incoming intent goes through the lazily resolved IWXAPI, which calls onResp here. onResp maps
 * the error code to a WechatResult, hands it to the helper's onError callback when one is set, and
 * closes the activity.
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.di.ServiceResolver;
import kotlin.LazyKt;

// =====================================================================
// 支付回调 Activity
// =====================================================================
public final class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    // 由 ServiceResolver 延迟提供 IWXAPI
    public final Lazy wxApi = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 0));
    /**
     * Resolved lazily under a lock and cast to WechatFileHelper in each branch of onResp.
     */
    public final Lazy payState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 29));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(getIntent(), this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent matching the intent handed to the SDK.
        setIntent(intent);
        ((IWXAPI) this.wxApi.getValue()).handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        // Only type 5 responses are reported; others go straight to finish.
        if (resp.getType() == 5) {
            int code = resp.errCode;
            // errCode -2 is a cancel, 0 a success, and any other value a failure; for example, -1
            // builds a failure result.
            if (code == -2) {
                WechatFileHelper wechatFileHelper = (WechatFileHelper) this.payState.getValue();
                WechatResult result = new WechatResult(false, "取消支付", null, 4);
                Function1<? super WechatResult, Unit> callback = wechatFileHelper.onError;
                if (callback != null) {
                    callback.invoke(result);
                }
            } else if (code != 0) {
                WechatFileHelper wechatFileHelper = (WechatFileHelper) this.payState.getValue();
                WechatResult result = new WechatResult(false, "支付失败", null, 4);
                Function1<? super WechatResult, Unit> callback = wechatFileHelper.onError;
                if (callback != null) {
                    callback.invoke(result);
                }
            } else {
                WechatFileHelper wechatFileHelper = (WechatFileHelper) this.payState.getValue();
                WechatResult result = new WechatResult(true, "支付成功", null, 4);
                // Success is also delivered through onError, so a listener must read the result's
                // flag to tell the three outcomes apart.
                Function1<? super WechatResult, Unit> callback = wechatFileHelper.onError;
                if (callback != null) {
                    callback.invoke(result);
                }
            }
        }
        // Called for every response type once onResp's branch returns, closing the activity.
        finish();
    }
}
