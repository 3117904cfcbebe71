/* Shim for org.koin.core.Koin under the name di.Injector: holds the real Koin. */
package di;

import org.koin.core.Koin;

public final class Injector {
    public final Koin koin;

    public Injector(Koin koin) {
        this.koin = koin;
    }
}
