/*
 * Stand-in for Glide's SingleRequest under the name app.request.ImageRequest: the size callback a
 * target answers (app.target casts its SizeCallback to it); onSizeReady hands the size on to
 * Glide's SizeReadyCallback it wraps.
 */
package app.request;

import com.bumptech.glide.request.target.SizeReadyCallback;

public class ImageRequest implements SizeReadyCallback {
    private final SizeReadyCallback callback;

    public ImageRequest(SizeReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSizeReady(int width, int height) {
        // Only forwards the size, while SingleRequest.onSizeReady starts Glide's load.
        callback.onSizeReady(width, height);
    }
}
