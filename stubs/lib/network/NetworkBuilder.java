/*
 * Shim for Coil's ImageLoader.Builder under the name network.NetworkBuilder: clientAdapter (the
 * call factory), converters (the component registry) and retryPolicy (the loader options) are
 * the builder's fields as its callers set them; build hands them on to the served
 * ImageLoader.Builder and builds the ImageLoader.
 */
package network;

import android.content.Context;

import coil.ImageLoader;
import coil.util.ImageLoaderOptions;

import http.OkHttpAdapter;
import policy.RetryPolicy;

public final class NetworkBuilder {
    private final Context context;
    public OkHttpAdapter clientAdapter;
    public ConverterSet converters;
    public RetryPolicy retryPolicy = new RetryPolicy(new ImageLoaderOptions());

    public NetworkBuilder(Context context) {
        this.context = context;
    }

    public ImageLoader build() {
        ImageLoaderOptions options = retryPolicy.options;
        return new ImageLoader.Builder(context)
                .callFactory(clientAdapter.client)
                .components(converters.registry)
                .addLastModifiedToFileCacheKey(options.getAddLastModifiedToFileCacheKey())
                .networkObserverEnabled(options.getNetworkObserverEnabled())
                .respectCacheHeaders(options.getRespectCacheHeaders())
                .bitmapFactoryMaxParallelism(options.getBitmapFactoryMaxParallelism())
                .bitmapFactoryExifOrientationPolicy(options.getBitmapFactoryExifOrientationPolicy())
                .build();
    }
}
