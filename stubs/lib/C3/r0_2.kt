/*
 * Shim for kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) under its
 * short name: b(replay, extra, mask) takes replay and extra unless the default mask (1, 2) says
 * so, with SUSPEND on overflow, and hands every call on to the real shared flow.
 */
package C3

import kotlinx.coroutines.flow.MutableSharedFlow

object r0_2 {
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, mask: Int): q0_2 {
        val r = if (mask and 1 != 0) 0 else replay
        val e = if (mask and 2 != 0) 0 else extraBufferCapacity
        return Held(MutableSharedFlow(r, e))
    }

    /** A real MutableSharedFlow seen as a q0_2. */
    private class Held(flow: MutableSharedFlow<Any?>) : q0_2, MutableSharedFlow<Any?> by flow
}
