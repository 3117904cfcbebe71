/*
 * Iterates a MatchSequence on demand: the first value comes from initialValue, each later one from
 * nextFunction applied to the previous value, and a null result ends iteration.
 */
package app.sequence

internal class SequenceIterator<T: Any>(sequence: MatchSequence<T>) : Iterator<T> {

    // -2: nothing computed yet, -1: next value must be computed, 0: no more values, 1: value ready
    private var state = -2
    private var nextValue: T? = null
    private val source = sequence

    private fun computeNext() {
        nextValue = when (state) {
            -2 -> {
                source.initialValue()
            }
            else -> {
                // The assertion holds because state -1 is set only by next, right after a non-null
                // value was returned.
                source.nextFunction(nextValue!!)
            }
        }

        state = if (nextValue != null) 1 else 0
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val r = nextValue!!
        state = -1
        return r
    }
}
