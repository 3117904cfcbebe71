/*
 * Shim for the merged helper class under its short name com.bumptech.glide.e: v launches a
 * coroutine through kotlinx.coroutines' launch (context and start left at their defaults when
 * the mask says so); l is Glide's Preconditions.checkNotNull; C and x show a toast (x long when
 * asked) and o gives a drawable, through utilcode's ToastUtils and ResourceUtils.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.util.Preconditions;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e {
    private e() {
    }

    /** launch(scope, context, start, block) with the default-argument mask of its callers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job v(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    public static Object l(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** A short toast of the text; the other arguments are left at their defaults by every caller. */
    public static void C(CharSequence text, Object unused, int mask) {
        ToastUtils.showShort(text);
    }

    /** A toast of the text, long when longDuration is given and true. */
    public static void x(CharSequence text, boolean longDuration, int mask) {
        if ((mask & 2) == 0 && longDuration) {
            ToastUtils.showLong(text);
        } else {
            ToastUtils.showShort(text);
        }
    }

    /** The drawable of a resource id. */
    public static Drawable o(int resId) {
        return ResourceUtils.getDrawable(resId);
    }
}
