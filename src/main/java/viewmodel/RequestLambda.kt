/*
 * Suspend function object over a FlowCollector: invoking it emits into that collector whatever
 * countdown(start) emits, so it can serve as a flow builder's block.
 */
package viewmodel

import app.core.countdown
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** The resend countdown after an SMS code is sent: start, start-1, ... 0, one a second. */
class RequestLambda(
    private val start: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.countdown(start)
}
