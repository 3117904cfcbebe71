/*
 * Builds FactoryPool instances over a synchronized backing pool of the given capacity; every pool
 * built here shares one static resetter.
 */
package app.pool;

import androidx.core.util.Pools;

import support.ResetterPool;

public abstract class FactoryPools {

    public static final ResetterPool sharedPool = new ResetterPool(14);

    public static FactoryPool createPool(int maxPoolSize, Factory factory) {
        Pools.SynchronizedPool pool     = new Pools.SynchronizedPool(maxPoolSize);
        Resetter  resetter  = sharedPool;
        return new FactoryPool(pool, factory, resetter);
    }

}
