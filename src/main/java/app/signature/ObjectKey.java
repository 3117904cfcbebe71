/*
 * A Glide cache key that wraps a non-null object. Equality and hash code delegate to the wrapped
 * object, while the disk cache key is taken from the object's toString bytes. The constructor
 * rejects null through Preconditions, so later calls never meet a null object.
 */
package app.signature;


import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        Preconditions.checkNotNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key comes from toString encoded in Key.CHARSET, so toString must give the same
        // text for the same object across runs; equals and hashCode use the object itself.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) other).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
