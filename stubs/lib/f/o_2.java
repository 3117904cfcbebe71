/* Shim for coil's image loader under its short name f.o_2: b(request) hands on to ImageLoader.enqueue. */
package f;

import coil.ImageLoader;
import coil.request.Disposable;
import coil.request.ImageRequest;

public final class o_2 {
    private final ImageLoader loader;

    public o_2(ImageLoader loader) {
        this.loader = loader;
    }

    /** enqueue(request). */
    public Disposable b(ImageRequest request) {
        return loader.enqueue(request);
    }
}
