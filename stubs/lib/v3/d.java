/*
 * Stand-in for kotlin's IntRange under its short name v3.d: a is its first and b its last
 * (inclusive) index.
 */
package v3;

public final class d {
    public final int a;
    public final int b;

    public d(int first, int last) {
        this.a = first;
        this.b = last;
    }
}
