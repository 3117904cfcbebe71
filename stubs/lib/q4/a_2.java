/*
 * Shim for Koin's GlobalContext under its short name: b is the started Koin as an A.d, or null.
 * Java reads b as a field, so it is taken from GlobalContext when this class is first used; its
 * callers (classes built by Koin definitions) first use it after startKoin.
 */
package q4;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class a_2 {
    public static final A.d b = global();

    private a_2() {
    }

    private static A.d global() {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        return koin == null ? null : new A.d(koin);
    }
}
