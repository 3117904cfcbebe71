/*
 * A single-method callback, so a lambda can stand in for it.
 */
package app.target;

/**
 * Told the size of a target once it is known.
 */
public interface SizeCallback {
    void onSizeReady(int width, int height);
}
