/*
 * Holds one mutable timestamp, which stays zero until a caller sets it.
 */
package app.core;

public final class TimeHolder {

    public long timestamp = 0;
}
