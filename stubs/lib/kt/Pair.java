/*
 * Shim for kotlin.Pair under the name kt.Pair: its callers read the fields first and second
 * (kotlin.Pair is final and keeps them private, so this is a class of its own).
 */
package kt;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
