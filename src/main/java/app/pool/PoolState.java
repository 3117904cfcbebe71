/*
 * The flag is volatile, so a change made on one thread is seen at once by other threads.
 */
package app.pool;

/**
 * Whether a pooled instance is currently in its pool.
 */
public final class PoolState {
    public volatile boolean isPooled;
}
