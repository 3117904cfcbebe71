/*
 * Keeps the view being measured, the callbacks waiting on its size and at most one pre-draw
 * listener; resolveDimension works out one axis at a time from layout params, laid-out size and
 * padding.
 */
package app.target;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out a view's usable size and keeps the callbacks waiting for it, with the one pre-draw
 * listener that delivers it later.
 */
public final class SizeTracker {
    public final View view;
    public final List<SizeCallback> callbacks = new ArrayList<>();
    public PreDrawListener preDrawListener;

    public SizeTracker(View view) {
        this.view = view;
    }

    /**
     * The layout-param size less padding when set, else the laid-out size less padding; a
     * wrap_content view already laid out gives Integer.MIN_VALUE (its own size), anything else 0
     * (not known yet).
     */
    public int resolveDimension(int viewSize, int paramSize, int padding) {
        // E.g. params 200 and padding 16 give 184; MATCH_PARENT (-1) or WRAP_CONTENT (-2) go
        // negative and fall through.
        int fromParams = paramSize - padding;
        if (fromParams > 0) {
            return fromParams;
        }
        // A pending layout may leave the laid-out size stale, so it reports unknown instead.
        if (view.isLayoutRequested()) {
            return 0;
        }
        int fromView = viewSize - padding;
        if (fromView > 0) {
            return fromView;
        }
        // Only wrap_content gets MIN_VALUE; match_parent with no positive laid-out size stays 0.
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }
}
