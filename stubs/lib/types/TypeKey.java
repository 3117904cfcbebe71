/* Shim for the type key Koin indexes definitions by, under the name types.TypeKey: clazz is the requested type. */
package types;

import kotlin.reflect.KClass;

public final class TypeKey {
    public final KClass<?> clazz;

    public TypeKey(KClass<?> clazz) {
        this.clazz = clazz;
    }
}
