/*
 * Returns Object, so a caller must cast the new instance to the pooled type.
 */
package app.pool;

/**
 * Makes a new instance when a pool is empty.
 */
public interface Factory {
    Object create();
}
