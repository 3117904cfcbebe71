/* Shim for kotlin.LazyThreadSafetyMode under the name c3.LazyMode; each constant names the real mode. */
package c3;

import kotlin.LazyThreadSafetyMode;

public enum LazyMode {
    SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
    PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
    NONE(LazyThreadSafetyMode.NONE);

    public final LazyThreadSafetyMode mode;

    LazyMode(LazyThreadSafetyMode mode) {
        this.mode = mode;
    }
}
