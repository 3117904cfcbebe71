/* Shim for the merged helper class under its short name com.bumptech.glide.d: p(resId) is the colour, through utilcode's ColorUtils. */
package com.bumptech.glide;

import com.blankj.utilcode.util.ColorUtils;

public final class d {
    private d() {
    }

    /** The colour of a resource id. */
    public static int p(int resId) {
        return ColorUtils.getColor(resId);
    }
}
