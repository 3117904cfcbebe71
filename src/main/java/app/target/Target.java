package app.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.manager.Lifecycle2;
import app.request.Request2;

/**
 * Load results, size negotiation and request storage for one display target. Lifecycle events come
 * through Lifecycle2.
 */
public interface Target extends Lifecycle2 {

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(@NonNull Object resource);

    void onLoadCleared(@Nullable Drawable placeholder);

    /**
     * May answer at once or later; removeCallback withdraws a callback that is still waiting.
     */
    void getSize(@NonNull SizeCallback cb);

    void removeCallback(@NonNull SizeCallback cb);

    void setRequest(@Nullable Request2 request);

    @Nullable
    Request2 getRequest();
}
