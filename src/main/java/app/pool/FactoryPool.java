/*
 * Pool that falls back to a factory when its backing pool is empty and resets each object on
 * release. Objects implementing Poolable have their pooled flag cleared on acquire and set on
 * release, so they can tell whether they sit in the pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPool implements Pools.Pool {
    public final Factory   factory;
    public final Resetter  resetter;
    public final Pools.Pool pool;

    public FactoryPool(Pools.SynchronizedPool pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public final Object acquire() {
        Object result = pool.acquire();
        if (result == null) {
            result = factory.create();
            // Logs only when verbose logging is enabled for the FactoryPools tag.
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                Log.v("FactoryPools", "Created new " + result.getClass());
            }
        }
        if (result instanceof Poolable) {
            ((Poolable) result).getPoolState().isPooled = false;
        }
        return result;
    }

    @Override
    public final boolean release(Object instance) {
        if (instance instanceof Poolable) {
            ((Poolable) instance).getPoolState().isPooled = true;
        }
        // The reset runs even when the backing pool is full and refuses the object; release then
        // returns false.
        resetter.reset(instance);
        return pool.release(instance);
    }
}
