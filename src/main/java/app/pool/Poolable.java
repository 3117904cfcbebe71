/*
 * Each instance hands out its own PoolState, which carries the single isPooled flag.
 */
package app.pool;

/**
 * An instance that records whether it sits in a pool.
 */
public interface Poolable {
    PoolState getPoolState();
}
