/*
 * Shim for coil's ImageRequest.Builder under the name o.ImageRequestBuilder: callers set the
 * field data, then target and build; build hands all of it on to coil.request.ImageRequest.Builder.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class ImageRequestBuilder {
    public Object data;
    private final ImageRequest.Builder builder;

    public ImageRequestBuilder(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    public ImageRequestBuilder target(ImageView imageView) {
        builder.target(imageView);
        return this;
    }

    public ImageRequest build() {
        return builder.data(data).build();
    }
}
