/*
 * Shim for Koin's Koin (the container of a KoinApplication), reached as o4.a_2's a: f is its
 * logger (setupLogger), c its InstanceRegistry, j loadModules(modules, allowOverride,
 * createEagerInstances); each hands on to the served Koin.
 */
package o4;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;

public final class KoinContainer {
    private final Koin koin;

    public KoinContainer(Koin koin) {
        this.koin = koin;
    }

    public Logger getF() {
        return koin.getLogger();
    }

    public void setF(Logger logger) {
        koin.setupLogger(logger);
    }

    public o.p_2 getC() {
        return new o.p_2(koin.getInstanceRegistry());
    }

    public void j(List<Module> modules, boolean allowOverride, boolean createEagerInstances) {
        koin.loadModules(modules, allowOverride, createEagerInstances);
    }
}
