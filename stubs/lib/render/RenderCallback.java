/*
 * Stand-in for the ad SDK's feed ad render callback, under the short name the app uses (an ad
 * name, not part of the DWG renderer). Only the member the app calls.
 */
package render;

import ads.AdItem;

public interface RenderCallback {
    void onAdClick(AdItem ad);
}
