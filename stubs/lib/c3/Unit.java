/* Shim for kotlin.Unit under its readable short-package name: c3.Unit.a is the one Unit value of its callers. */
package c3;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
