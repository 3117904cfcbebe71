/*
 * Stand-in for the ad SDK's "close this feed ad" action, under the short name the app uses; the
 * app's close-feed dialog runs it. The stand-in renders no feed ads, so there is nothing to remove.
 */
package ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import render.RenderCallback;

public final class AdAction implements Function0<Unit> {
    public AdAction(int kind, AdRenderer renderer, RenderCallback renderCallback, AdItem ad) {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
