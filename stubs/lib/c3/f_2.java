/* Shim for kotlin.Pair under its short name: a holds the first value, b the second. */
package c3;

public final class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
