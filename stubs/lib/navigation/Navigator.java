/*
 * Shim for MagicIndicator's navigator interface (IPagerNavigator) under the short name the app
 * uses: what a MagicIndicator holds and shows.
 */
package navigation;

public interface Navigator {
    /** Called when the indicator takes this navigator. */
    void onAttachToMagicIndicator();
}
