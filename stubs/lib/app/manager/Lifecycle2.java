/* Shim for Glide's LifecycleListener under the name app.manager.Lifecycle2 (onStart, onStop, onDestroy). */
package app.manager;

import com.bumptech.glide.manager.LifecycleListener;

public interface Lifecycle2 extends LifecycleListener {
}
