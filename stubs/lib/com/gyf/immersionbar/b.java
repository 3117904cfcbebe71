/*
 * Shim for immersionbar's BarParams under its short name com.gyf.immersionbar.b: a is the status
 * bar colour, d the dark status-bar font flag; g_2.d() hands them on to the real ImmersionBar.
 */
package com.gyf.immersionbar;

public final class b {
    public int a;
    public boolean d;

    b(BarParams params) {
        this.a = params.statusBarColor;
        this.d = params.statusBarDarkFont;
    }
}
