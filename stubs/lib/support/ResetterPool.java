/*
 * Stand-in for Glide's FactoryPools empty resetter under the name support.ResetterPool (built with
 * its lambda kind): the resetter every pool shares; reset leaves the instance as it is.
 */
package support;

import app.pool.Resetter;

public final class ResetterPool implements Resetter {
    public final int kind;

    public ResetterPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object obj) {
    }
}
