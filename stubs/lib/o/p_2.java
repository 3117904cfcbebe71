/*
 * Shim for Koin's InstanceRegistry under its short name o.p_2: c_3 is its map of instance
 * factories by key (getInstances of the served registry).
 */
package o;

import java.util.Map;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.registry.InstanceRegistry;

public final class p_2 {
    private final InstanceRegistry registry;

    public p_2(InstanceRegistry registry) {
        this.registry = registry;
    }

    public Map<String, InstanceFactory<?>> getC_3() {
        return registry.getInstances();
    }
}
