/*
 * Shim for coil's ImageRequest.Builder under its short name o.f_2: field c is the data, c(view)
 * sets the target, b(resId) the placeholder, a() builds; it hands on to
 * coil.request.ImageRequest.Builder.
 */
package o;

import android.content.Context;
import android.widget.ImageView;

import coil.request.ImageRequest;

public final class f_2 {
    public Object c;
    private final ImageRequest.Builder builder;

    public f_2(Context context) {
        this.builder = new ImageRequest.Builder(context);
    }

    /** target(imageView). */
    public void c(ImageView imageView) {
        builder.target(imageView);
    }

    /** placeholder(resId). */
    public void b(int resId) {
        builder.placeholder(resId);
    }

    /** build(). */
    public ImageRequest a() {
        return builder.data(c).build();
    }
}
