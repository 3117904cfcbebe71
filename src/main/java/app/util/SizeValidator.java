/*
 * E.g. (100, MIN_VALUE) passes, while (0, 50) or (-1, 50) fail, since zero and other negatives are
 * neither allowed value.
 */
package app.util;

/**
 * Checks target sizes: each side must be positive or Integer.MIN_VALUE (the original size).
 */
public final class SizeValidator {
    private SizeValidator() {
    }

    public static boolean isValidSize(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
}
