/* Shim for coil.Coil under its short name f.a_2: a(context) is Coil.imageLoader(context), seen as an f.o_2. */
package f;

import android.content.Context;

import coil.Coil;

public final class a_2 {
    private a_2() {
    }

    /** imageLoader(context). */
    public static o_2 a(Context context) {
        return new o_2(Coil.imageLoader(context));
    }
}
