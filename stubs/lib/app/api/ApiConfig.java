/*
 * Shim for Glide's LoadPath under the name app.api.ApiConfig (app.config.DefaultConfigHolder holds
 * Glide's "no load path" signal): the served class with its constructor.
 */
package app.api;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.List;

public class ApiConfig<Data, ResourceType, Transcode> extends LoadPath<Data, ResourceType, Transcode> {
    public ApiConfig(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
