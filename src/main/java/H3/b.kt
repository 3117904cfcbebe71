/*
 * Handles a Throwable without reading it: mode 0 passes c.b to b.d; any other mode first stores
 * c.b on b through d.h.
 */
package H3

class b(
    @JvmField val b: d,
    @JvmField val c: c,
    @JvmField val a: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        when (a) {
            0 -> b.d(c.b)
            else -> {
                d.h.set(b, c.b)
                b.d(c.b)
            }
        }
    }
}
