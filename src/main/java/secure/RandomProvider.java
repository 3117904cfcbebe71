/*
 * The instance is made when the class loads, and get returns that same object every time.
 */
package secure;

import java.security.SecureRandom;

/**
 * The one SecureRandom the packet builder draws its random bytes from.
 */
public final class RandomProvider {
    public static final SecureRandom random = new SecureRandom();

    private RandomProvider() {
    }

    public static SecureRandom get() {
        return random;
    }
}
