package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;

/**
 * Load results, size negotiation and request storage for one display target. Lifecycle events come
 * through LifecycleListener.
 */
public interface Target extends LifecycleListener {

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholder);

    /**
     * May answer at once or later; removeCallback withdraws a callback that is still waiting.
     */
    void getSize(@NonNull SizeCallback cb);

    void removeCallback(@NonNull SizeCallback cb);

    void setRequest(@Nullable Request request);

    @Nullable
    Request getRequest();
}
