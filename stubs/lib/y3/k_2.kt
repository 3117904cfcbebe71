/*
 * Shim for Kotlin's string functions under their short names in y3 (facade y3.k_2): N is isBlank,
 * d0 is substringAfterLast, h0 is substringBeforeLast; each hands on to kotlin.text.
 */
@file:JvmName("k_2")

package y3

/** isBlank. */
fun CharSequence.N(): Boolean = isBlank()

/** substringAfterLast(delimiter), the whole string when the delimiter is missing. */
fun String.d0(delimiter: String): String = substringAfterLast(delimiter)

/** substringBeforeLast(delimiter), the whole string when the delimiter is missing. */
fun String.h0(delimiter: String): String = substringBeforeLast(delimiter)
