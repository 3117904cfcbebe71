/*
 * Stand-in for MagicIndicator's IPagerNavigator: what a MagicIndicator holds and shows. Only the
 * member the indicator calls.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    /** Called when the indicator takes this navigator. */
    void onAttachToMagicIndicator();
}
