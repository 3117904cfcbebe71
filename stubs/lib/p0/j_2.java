/*
 * Shim for Glide's Key under its short name p0.j_2: implementers write a(digest);
 * updateDiskCacheKey hands on to it; the field a is Key.CHARSET.
 */
package p0;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface j_2 extends Key {
    Charset a = Key.CHARSET;

    void a(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        a(messageDigest);
    }
}
