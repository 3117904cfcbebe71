/*
 * Target that always asks for the original image size and reports Integer.MIN_VALUE for both
 * dimensions at once. It keeps the request in a field instead of a view tag and ignores lifecycle,
 * start and failure events; subclasses supply onResourceReady and onLoadCleared.
 */
package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.request.ImageRequest;
import com.bumptech.glide.request.Request;
import app.util.SizeValidator;

public abstract class SizeTarget implements Target {

    public final int height = Integer.MIN_VALUE;
    public final int width = Integer.MIN_VALUE;
    @Nullable
    public Request request;

    public SizeTarget() {
        // The constructor throws IllegalArgumentException if SizeValidator rejects the fixed
        // Integer.MIN_VALUE pair.
        if (!SizeValidator.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException(
                    "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given"
                            + " width: "
                            + -2147483648
                            + " and height: "
                            + -2147483648);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Answers synchronously with no queueing, which is why removeCallback has nothing to undo; cb
     * must be an ImageRequest.
     */
    @Override
    public final void getSize(@NonNull SizeCallback cb) {
        ((ImageRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(@NonNull SizeCallback cb) {
        // Do nothing.
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Override
    @Nullable
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Do nothing.
    }
}
