/* Shim for kotlin.LazyThreadSafetyMode under the name lazy.LazyMode; each constant names the real mode. */
package lazy;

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
