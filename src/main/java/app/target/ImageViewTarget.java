/*
 * Shows image load results in an ImageView and negotiates the target size with the request.
 * getSize answers at once when width and height resolve. Otherwise it queues the callback in the
 * SizeTracker and registers one PreDrawListener to retry before the next draw, and onLoadCleared
 * drops both. The request is stored as a view tag. Every resource shown passes through
 * setResourceInternal, which also tracks an Animatable that onStart and onStop resume and pause.
 */
package app.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.request.ImageRequest;
import com.bumptech.glide.request.Request;

import com.ddx.cadpicbutler.R;

public abstract class ImageViewTarget extends BaseTarget {
    public final View view;
    public final SizeTracker sizeTracker;
    /**
     * The animation currently shown, or null; replaced on every setResourceInternal call.
     */
    public Animatable animatable;

    public ImageViewTarget(ImageView imageView) {
        this.view = imageView;
        this.sizeTracker = new SizeTracker(imageView);
    }

    @Override
    public final void getSize(@NonNull SizeCallback cb) {
        SizeTracker tracker = this.sizeTracker;
        View view = tracker.view;
        int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
        int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
        int width = tracker.resolveDimension(view.getWidth(), layoutParamSize, horizontalPadding);
        // From here on, layoutParamSize holds the resolved height.
        layoutParamSize =
                tracker.resolveDimension(
                        view.getHeight(),
                        view.getLayoutParams() != null ? view.getLayoutParams().height : 0,
                        verticalPadding);
        // A dimension counts as ready when it is positive or Integer.MIN_VALUE, Glide's
        // original-size marker. The callback must be an ImageRequest, since it is cast without a
        // check.
        if ((width > 0 || width == Integer.MIN_VALUE) && (layoutParamSize > 0 || layoutParamSize == Integer.MIN_VALUE)) {
            ((ImageRequest) cb).onSizeReady(width, layoutParamSize);
        } else {
            // Duplicate callbacks are not queued, so each is notified once.
            if (!tracker.callbacks.contains(cb)) {
                tracker.callbacks.add(cb);
            }

            // Only one listener is registered per tracker; later calls just add to the callback
            // list.
            if (tracker.preDrawListener == null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                tracker.preDrawListener = new PreDrawListener(tracker);
                observer.addOnPreDrawListener(tracker.preDrawListener);
            }

        }
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        this.setResourceInternal(resource);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        // A keyed tag, so plain View.setTag(Object) calls do not overwrite the request.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void onLoadStarted(@Nullable Drawable placeholder) {
        // Clearing first drops the reference to any running animation before the placeholder is
        // shown.
        this.setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        this.setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        SizeTracker tracker = this.sizeTracker;
        ViewTreeObserver observer = tracker.view.getViewTreeObserver();
        // Removing a listener from a dead observer throws, hence the isAlive check; the pending
        // size callbacks are discarded either way.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(tracker.preDrawListener);
        }

        tracker.preDrawListener = null;
        tracker.callbacks.clear();
        if (this.animatable != null) {
            this.animatable.stop();
        }

        this.setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void removeCallback(@NonNull SizeCallback cb) {
        this.sizeTracker.callbacks.remove(cb);
    }

    // Type 0 shows a Bitmap, any other type a Drawable.
    public final void setResourceInternal(@Nullable Object resource) {
        // Every concrete subclass must be a TypedImageViewTarget, or this cast throws
        // ClassCastException.
        TypedImageViewTarget target = (TypedImageViewTarget) this;
        int type = target.type;
        View view = target.view;
        switch (type) {
            case 0: {
                Bitmap bitmap = (Bitmap) resource;
                ((ImageView) view).setImageBitmap(bitmap);
                break;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                ((ImageView) view).setImageDrawable(drawable);
                break;
            }
        }
        // An animated resource starts playing at once; any other resource clears the field, so
        // onStart and onStop skip it.
        if (resource instanceof Animatable) {
            this.animatable = (Animatable) resource;
            this.animatable.start();
        } else {
            this.animatable = null;
        }
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    /**
     * Resumes the current animation when the lifecycle starts; onStop pauses it.
     */
    @Override
    public final void onStart() {
        if (this.animatable != null) {
            this.animatable.start();
        }

    }

    @Override
    public final void onStop() {
        if (this.animatable != null) {
            this.animatable.stop();
        }

    }

    @NonNull
    @Override
    public final String toString() {
        return describe();
    }

    @Nullable
    @Override
    public final Request getRequest() {
        // A null tag means no request. Any other non-Request value under this id throws
        // IllegalArgumentException.
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        Request request = null;
        if (tag != null) {
            if (tag instanceof Request) {
                request = (Request) tag;
            } else {
                throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
            }
        }

        return request;
    }
}
