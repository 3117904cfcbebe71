/*
 * Predicate returning true only for null input, usable as an (Any?) -> Boolean function.
 */
package app.sequence

internal object NullCheck : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return value == null
    }
}
