/*
 * Turns a collection into an object array, trusting its iterator over its reported size. Method a
 * builds a fresh array; method b fills a caller-supplied array, or a new one of its component
 * type. An array that fills while elements remain is grown. One that the iterator leaves short is
 * trimmed in a, and null-terminated or trimmed in b.
 */
package kotlin.jvm.internal

/**
 * Copies the elements of a collection into arrays, growing the target while the iterator
 * yields more elements than the collection's size announced.
 */
object e {
    /**
     * Shared zero-length array that a returns for every empty collection, so such calls allocate
     * nothing.
     */
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a
        var result = arrayOfNulls<Any>(size)
        var i = 0

        @Suppress("LoopToCallChain")
        while (true) {
            result[i++] = iterator.next()
            // When the iterator ends early, the branch below this block trims the array to exactly
            // i elements.
            if (i >= result.size) {
                if (!iterator.hasNext()) return result
                // Growth is about 1.5 times: i = 4 gives 13 >>> 1 = 6. If i*3+1 wraps so the
                // result is not above i, the size is capped at Int.MAX_VALUE - 2. OutOfMemoryError
                // is thrown once i has already reached that cap.
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            }
            else if (!iterator.hasNext()) return result.copyOf(i)
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        val size = collection.size
        // An empty collection writes null into os[0] when os has room, then returns os itself.
        if (size == 0) {
            if (os.isNotEmpty())
                os[0] = null
            return os
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (os.isNotEmpty())
                os[0] = null
            return os
        }
        // The caller's array is reused when it can hold size elements. Otherwise reflection
        // creates an array of length size with the same component type, so the result keeps os's
        // runtime type.
        var r: Array<Any?> = if (size <= os.size) {
            os
        }
        else {
            Array<Any?>::class.java.cast(java.lang.reflect.Array.newInstance(os.javaClass.componentType, size))
        }
        var i = 0

        @Suppress("LoopToCallChain")
        while (true) {
            r[i++] = iterator.next()
            if (i >= r.size) {
                if (!iterator.hasNext()) return r
                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                r = r.copyOf(newSize)
            }
            else if (!iterator.hasNext()) {
                // With the caller's array, null is written just after the last element to mark the
                // end, as Collection.toArray(T[]) specifies. A newly made array is instead trimmed
                // to i.
                if (r === os) {
                    os[i] = null
                }
                else {
                    r = r.copyOf(i)
                }
                return r
            }
        }
    }
}
