/*
 * Ends a page animation by letting the page do its after-animation work, then clearing the
 * container's animating flag.
 */
package app.ui2;

import android.view.animation.Animation;

public final class AnimationEndListener extends NoOpAnimationListener {
    public final H5WebContainer owner;
    public final WebPageView content;

    public AnimationEndListener(H5WebContainer owner, WebPageView content) {
        this.owner = owner;
        this.content = content;
    }

    public final void onAnimationEnd(Animation animation) {
        this.content.afterAnimation();
        this.owner.animating = false;
    }
}
