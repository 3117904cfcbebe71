/*
 * Applies integer offsets to a view's x or y translation, leaving its layout position unchanged;
 * each call replaces that axis's previous offset.
 */
package animation;

import android.view.View;

/**
 * Moves a view by translation along x or y.
 */
public final class Translator {
    private final View view;

    public Translator(View view) {
        this.view = view;
    }

    public void setHorizontalOffset(int offset) {
        view.setTranslationX(offset);
    }

    public void setVerticalOffset(int offset) {
        view.setTranslationY(offset);
    }
}
