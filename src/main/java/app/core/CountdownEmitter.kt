/*
 * Emits start, start - 1, …, 0 one second apart; a negative start emits nothing.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.countdown(start: Int) {
    var cur = start
    while (cur >= 0) {
        emit(cur)
        delay(1000L)
        cur--
    }
}
