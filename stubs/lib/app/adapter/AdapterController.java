/*
 * Shim for MagicIndicator's CommonNavigator under its short name app.adapter.AdapterController: the
 * tab strip stand-in CommonNavigator, with state (its NavigatorHelper), navigator (its
 * adapter) and refresh() (its init: the titles are built again from the adapter).
 */
package app.adapter;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.NavigatorHelper;

public class AdapterController extends CommonNavigator {
    public final NavigatorHelper state = new NavigatorHelper();
    public Object navigator;

    public AdapterController(Context context) {
        super(context);
    }

    public void refresh() {
        setAdapter((CommonNavigatorAdapter) navigator);
    }
}
