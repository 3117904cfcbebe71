/*
 * Stand-in for MagicIndicator's CommonNavigator under its own name; the tab strip itself is
 * navigator.PagerNavigator (the short name the app reads its fields through).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;

import navigator.PagerNavigator;

public class CommonNavigator extends PagerNavigator {
    public CommonNavigator(Context context) {
        super(context);
    }
}
