/*
 * A Glide cache key that writes nothing to the digest, so it adds no data to a disk cache key. A
 * shared INSTANCE is exposed, and toString returns a fixed name.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
