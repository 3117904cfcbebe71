/*
 * Shim for Kotlin's lazy implementation under its short name: c3.j_2 is a c3.d whose value
 * comes from kotlin.LazyKt.lazy over the given initializer.
 */
package c3;

import kotlin.jvm.functions.Function0;

public final class j_2 implements d {
    private final kotlin.Lazy<?> lazy;

    public j_2(Function0<?> initializer) {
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
