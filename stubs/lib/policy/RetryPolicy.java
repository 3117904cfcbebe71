/*
 * Shim for Coil's ImageLoaderOptions under the name policy.RetryPolicy: options is the served
 * value; copy(policy, value, mask) is its copy with one argument given, mask marking (bit set) the
 * arguments left as they were, e.g. mask 27 sets respectCacheHeaders (value 0 = false) and mask 23
 * bitmapFactoryMaxParallelism.
 */
package policy;

import coil.util.ImageLoaderOptions;

public final class RetryPolicy {
    public final ImageLoaderOptions options;

    public RetryPolicy(ImageLoaderOptions options) {
        this.options = options;
    }

    public static RetryPolicy copy(RetryPolicy policy, int value, int mask) {
        ImageLoaderOptions o = policy.options;
        return new RetryPolicy(o.copy(
                (mask & 1) != 0 ? o.getAddLastModifiedToFileCacheKey() : value != 0,
                (mask & 2) != 0 ? o.getNetworkObserverEnabled() : value != 0,
                (mask & 4) != 0 ? o.getRespectCacheHeaders() : value != 0,
                (mask & 8) != 0 ? o.getBitmapFactoryMaxParallelism() : value,
                o.getBitmapFactoryExifOrientationPolicy()));
    }
}
