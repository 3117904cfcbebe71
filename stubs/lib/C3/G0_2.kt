/*
 * Shim for kotlinx's MutableStateFlow(value) under its short name: a(value) makes a real
 * MutableStateFlow and hands every call on to it.
 */
package C3

import kotlinx.coroutines.flow.MutableStateFlow

object G0_2 {
    @JvmStatic
    fun a(value: Any?): F0_2 = Held(MutableStateFlow(value))

    /** A real MutableStateFlow seen as an F0_2. */
    private class Held(flow: MutableStateFlow<Any?>) : F0_2, MutableStateFlow<Any?> by flow
}
