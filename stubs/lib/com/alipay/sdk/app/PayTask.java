/*
 * Stand-in for the Alipay SDK's PayTask: there is no Alipay here, so every payment ends unpaid,
 * as the SDK reports a payment the user cancelled (resultStatus "6001").
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Never pays: answers resultStatus "6001" (cancelled by the user). */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Reads no argument, while the SDK's payV2 blocks until the payment ends.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
