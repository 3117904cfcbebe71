/*
 * Shim for MagicIndicator's CommonNavigator under its short name.
 */
package K3;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class b extends CommonNavigator {
    public b(Context context) {
        super(context);
    }
}
