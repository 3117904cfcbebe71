/*
 * Holds only the two functions a sequence is built from; stepping is left to SequenceIterator, and
 * each iterator call makes a new one.
 */
package app.sequence

/**
 * A sequence that starts at [initialValue] and gets each next value from [nextFunction] applied to
 * the previous one, until either gives null; it can be iterated more than once.
 */
internal class MatchSequence<T : Any>(
    val initialValue: () -> T?,
    val nextFunction: (T) -> T?,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
