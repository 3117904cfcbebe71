/* Shim for kotlin.LazyThreadSafetyMode under its short name; each constant names the real mode. */
package c3;

import kotlin.LazyThreadSafetyMode;

public enum e {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED);

    public final LazyThreadSafetyMode mode;

    e(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
