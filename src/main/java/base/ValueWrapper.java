/*
 * Keeps any object in a final field, set once and never replaced.
 */
package base;

/**
 * Holds one value: a built packet's bytes or a type code.
 */
public class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
