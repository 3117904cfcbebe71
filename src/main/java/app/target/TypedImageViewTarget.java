/*
 * Hands the image view to ImageViewTarget and keeps the type fixed for the target's life, since
 * the field is final.
 */
package app.target;

import android.widget.ImageView;

/**
 * An ImageViewTarget that shows a Bitmap (type 0) or a Drawable (any other type).
 */
public final class TypedImageViewTarget extends ImageViewTarget {
    public final int type;

    public TypedImageViewTarget(ImageView imageView, int type) {
        super(imageView);
        this.type = type;
    }
}
