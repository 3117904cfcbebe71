/*
 * Takes Object, so an implementation casts it to the pooled type before clearing it.
 */
package app.pool;

/**
 * Clears an instance before it goes back into a pool.
 */
public interface Resetter {
    void reset(Object object);
}
