/* Shim for Glide's UnitTranscoder (hands a resource on unchanged) under the name app.interceptor.NoopInterceptor. */
package app.interceptor;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class NoopInterceptor<Z> extends UnitTranscoder<Z> {
}
