/*
 * Shim for Glide's DecodePath under the name app.api.ApiEndpoint (the one decode path of
 * app.config.DefaultConfigHolder's "no load path" signal): the served class with its constructor.
 */
package app.api;

import androidx.core.util.Pools;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

public class ApiEndpoint<DataType, ResourceType, Transcode> extends DecodePath<DataType, ResourceType, Transcode> {
    public ApiEndpoint(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
            List<? extends ResourceDecoder<DataType, ResourceType>> decoders,
            ResourceTranscoder<ResourceType, Transcode> transcoder, Pools.Pool<List<Throwable>> listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
