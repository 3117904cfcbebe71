/*
 * Shim for kotlin.Lazy under the name lazy.LazyValue: a kotlin.Lazy whose value comes from
 * kotlin.LazyKt.lazy over the given initializer (and mode, when one is given).
 */
package lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public LazyValue(Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    public LazyValue(LazyMode mode, Function0<?> initializer) {
        this.lazy = kotlin.LazyKt.lazy(mode.mode, initializer);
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
