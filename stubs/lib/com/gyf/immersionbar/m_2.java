/*
 * Shim for immersionbar's request manager under its short name com.gyf.immersionbar.m_2: the one
 * instance a gives, through a(activity), the activity's bar (ImmersionBar.with).
 */
package com.gyf.immersionbar;

import android.app.Activity;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    /** with(activity). */
    public g_2 a(Activity activity) {
        return new g_2(activity);
    }
}
