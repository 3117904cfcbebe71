/*
 * Shim for Kotlin's SynchronizedLazyImpl under the name c3.SynchronizedLazyImpl: a c3.d whose
 * value comes from kotlin.LazyKt.lazy (synchronized) over the given initializer.
 */
package c3;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazyImpl implements d {
    private final kotlin.Lazy<?> lazy;

    public SynchronizedLazyImpl(Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
