/*
 * Stand-in for the Alipay SDK's RPC parameters (mrpc core, short name ab): keeps the user code
 * given to a(String). No RPC is made here.
 */
package com.alipay.android.phone.mrpc.core;

public class ab {
    public String userCode;

    public void a(String userCode) {
        this.userCode = userCode;
    }
}
