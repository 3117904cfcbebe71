/*
 * Shim for immersionbar's ImmersionBar under its short name com.gyf.immersionbar.g_2: a is the
 * activity, h the bar params (b); d() is init, handing the params on to the real ImmersionBar.
 */
package com.gyf.immersionbar;

import android.app.Activity;

public final class g_2 {
    public final Activity a;
    public final b h;
    private final ImmersionBar bar;

    g_2(Activity activity) {
        this.a = activity;
        this.bar = ImmersionBar.with(activity);
        this.h = new b(bar.getBarParams());
    }

    /** init(). */
    public void d() {
        bar.statusBarColorInt(h.a).statusBarDarkFont(h.d).init();
    }
}
