/*
 * An immutable int holder; the code is not range-checked.
 */
package code;

/**
 * A packet type code.
 */
public final class TypeCode {
    public final int code;

    public TypeCode(int code) {
        this.code = code;
    }
}
