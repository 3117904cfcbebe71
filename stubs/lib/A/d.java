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

    /**
     * getProperty(key): the property's value; throws when it is missing. Read from the Koin started
     * now (q4.a_2.b keeps the Koin of its first use, which a restart closes).
     */
    public Object h(String key) {
        Koin current = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        return (current != null ? current : koin).getProperty(key);
    }

    /** The property registry, the same one as d. */
    public z.k_2 getStore() {
        return d;
    }
}
