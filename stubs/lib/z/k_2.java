/*
 * Shim for Koin's PropertyRegistry under its short name: c (also read as values) is a read-only
 * map view of the Koin properties; get(key) hands on to Koin's getPropertyOrNull.
 */
package z;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import org.koin.core.Koin;

public final class k_2 {
    public final Map<String, Object> c;

    public k_2(Koin koin) {
        this.c = new Properties(koin);
    }

    /** The property map, the same one as c. */
    public Map<String, Object> getValues() {
        return c;
    }

    /** Koin keeps its property map private, so this view reads one key at a time. */
    private static final class Properties extends AbstractMap<String, Object> {
        private final Koin koin;

        Properties(Koin koin) {
            this.koin = koin;
        }

        @Override
        public Object get(Object key) {
            return koin.getPropertyRegistry().getProperty((String) key);
        }

        @Override
        public Set<Map.Entry<String, Object>> entrySet() {
            throw new UnsupportedOperationException("Koin properties can only be read by key");
        }
    }
}
