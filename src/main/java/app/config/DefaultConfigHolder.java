/*
 * Holds a mutable ArrayMap cache and an AtomicReference, plus one static LoadPath that every
 * instance shares.
 */
package app.config;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class DefaultConfigHolder {
    public final ArrayMap<Object, Object> cache = new ArrayMap<>();
    public final AtomicReference<Object> ref = new AtomicReference<Object>();
    /**
     * Every type here is Object, and the single DecodePath has an empty decoder list and a
     * UnitTranscoder.
     */
    public static final LoadPath defaultConfig = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
}
