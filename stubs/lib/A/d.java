/*
 * Shim for org.koin.core.Koin under its short name: A.d wraps the real Koin. h(key) is getProperty,
 * d (also read as store) is the property registry whose c map reads the Koin properties.
 */
package A;

import org.koin.core.Koin;

public final class d {
    public final Koin koin;

    public final z.k_2 d;

    public d(Koin koin) {
        this.koin = koin;
        this.d = new z.k_2(koin);
    }

    /** getProperty(key): the property's value; throws when it is missing. */
    public Object h(String key) {
        return koin.getProperty(key);
    }

    /** The property registry, the same one as d. */
    public z.k_2 getStore() {
        return d;
    }
}
