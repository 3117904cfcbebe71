/*
 * Exposes a profile dependency that is resolved lazily on first access under synchronized
 * initialization. It obtains Koin from the global context, so Koin must be started before getKoin
 * is called.
 */
package com.welveno.cad.vm;

import di.LazyInitializer;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class MineViewModel extends ViewModel implements KoinComponent {

    public final Lazy profile = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 14));

    {
        // 创建但不保存的懒加载依赖
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 15));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
