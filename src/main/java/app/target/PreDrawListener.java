/*
 * Pre-draw hook that retries size resolution for a SizeTracker. Once both dimensions are ready, it
 * delivers the size to every queued callback, then unregisters itself and empties the queue. Until
 * then it stays registered and tries again before each draw.
 */
package app.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.request.ImageRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * A weak reference, so the registered listener does not keep the tracker alive; once the
     * tracker is collected, onPreDraw does nothing.
     */
    public final WeakReference targetRef;

    public PreDrawListener(SizeTracker tracker) {
        this.targetRef = new WeakReference(tracker);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", 2)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        SizeTracker it = (SizeTracker) this.targetRef.get();
        if (it != null && !it.callbacks.isEmpty()) {
            View view = it.view;
            int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight();
            int verticalPadding = view.getPaddingTop() + view.getPaddingBottom();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int layoutParamSize = layoutParams != null ? layoutParams.width : 0;
            int currentWidth = it.resolveDimension(view.getWidth(), layoutParamSize, horizontalPadding);
            layoutParamSize =
                    it.resolveDimension(
                            view.getHeight(), view.getLayoutParams() != null ? view.getLayoutParams().height : 0, verticalPadding);
            if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE) && (layoutParamSize > 0 || layoutParamSize == Integer.MIN_VALUE)) {
                // Callbacks are read from a copy, so the list can change during onSizeReady
                // without disturbing the loop.
                Iterator iterator = (new ArrayList(it.callbacks)).iterator();

                while (iterator.hasNext()) {
                    SizeCallback cb = (SizeCallback) iterator.next();
                    ((ImageRequest) cb).onSizeReady(currentWidth, layoutParamSize);
                }

                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(it.preDrawListener);
                }

                it.preDrawListener = null;
                it.callbacks.clear();
            }

        }
        // Always true, so the pending draw goes ahead whether or not a size was delivered.
        return true;
    }
}
