/*
 * Shim for the initialized Lazy (lazyOf) in which Coil's ImageLoader.Builder keeps the OkHttp
 * client it calls through, under the name http.OkHttpAdapter: client is that call factory.
 */
package http;

import okhttp3.OkHttpClient;

public final class OkHttpAdapter {
    public final OkHttpClient client;

    public OkHttpAdapter(OkHttpClient client) {
        this.client = client;
    }
}
