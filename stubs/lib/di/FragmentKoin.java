/* Shim for koin-android's ComponentCallbacks.getKoin() under the name di.FragmentKoin. */
package di;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

public final class FragmentKoin {
    private FragmentKoin() {
    }

    public static Koin getKoin(ComponentCallbacks componentCallbacks) {
        return ComponentCallbackExtKt.getKoin(componentCallbacks);
    }
}
