/*
 * Supplies the folding callbacks for CombinedContext: kind 0 joins element texts with commas, and
 * any other kind merges one element into an accumulated context.
 */
package app.coroutine.context

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext

class ContextFolder(private val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(accumulated: Any, next: Any): Any = when (kind) {
        0 -> {
            val acc = accumulated as String
            val element = next as ContextElement
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        else -> {
            val context = accumulated as CoroutineContext
            val element = next as ContextElement
            // Removing the same key first lets the new element replace an older one rather than
            // sit beside it.
            val removed = context.minusKey(element.key)
            if (removed === EmptyContext) element else {
                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyContext) CombinedContext(interceptor, element) else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
    }

    companion object {
        val toStringFolder = ContextFolder(0)
        val combineFolder = ContextFolder(1)
    }
}
