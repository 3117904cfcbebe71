/*
 * Shim for koin-android's ComponentCallbacks.getKoinScope() under its short name: r(callbacks)
 * gives the component's Koin scope as an injection.Scope, whose a(qualifier, clazz, params)
 * resolves a definition.
 */
package com.bumptech.glide;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class f_2 {
    private f_2() {
    }

    public static injection.Scope r(ComponentCallbacks componentCallbacks) {
        return new injection.Scope(AndroidKoinScopeExtKt.getKoinScope(componentCallbacks));
    }
}
