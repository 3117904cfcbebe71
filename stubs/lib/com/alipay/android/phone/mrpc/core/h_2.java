/*
 * Stand-in for the Alipay SDK's RPC service factory (mrpc core, short name h): there is no Alipay
 * backend here, so it hands out no service (a(...) returns null).
 */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h_2 {

    public h_2(Context context) {
    }

    public <T> T a(Class<T> service, ab params) {
        return null;
    }
}
