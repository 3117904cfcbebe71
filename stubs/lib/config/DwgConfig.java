/*
 * Stand-in for the DWG library's viewer configuration (short name config.DwgConfig): the app only
 * creates it for its DwgActivity and calls nothing on it.
 */
package config;

import android.content.Context;

public class DwgConfig {
    public DwgConfig(Context context) {
    }
}
