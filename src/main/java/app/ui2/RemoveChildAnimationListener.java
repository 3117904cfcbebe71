/*
 * When a page's closing animation ends, removes the page view from its container, reports its key
 * to the container's page callback, then clears the animating flag.
 */
package app.ui2;

import android.view.animation.Animation;

public final class RemoveChildAnimationListener extends NoOpAnimationListener {
    public final H5WebContainer parent;
    public final WebPageView child;
    public final String key;

    public RemoveChildAnimationListener(H5WebContainer parent, WebPageView child, String key) {
        this.parent = parent;
        this.child = child;
        this.key = key;
    }

    public final void onAnimationEnd(Animation animation) {
        this.parent.removeView(this.child);
        this.parent.pageCallback.onPageClosed(this.key);
        this.parent.animating = false;
    }
}
