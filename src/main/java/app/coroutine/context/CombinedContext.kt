/*
 * Stores a coroutine context as a left-nested chain in which each node adds one element to the
 * context on its left, and the innermost left is a single element. Lookups walk from the newest
 * element leftward, and fold visits the oldest element first. minusKey rebuilds only the nodes
 * above the removed element. plus folds the added context into this one through
 * ContextFolder.combineFolder.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlin.coroutines.CoroutineContext.Key as ContextKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext

class CombinedContext(
    private val element: ContextElement,

    private val left: CoroutineContext,
) : CoroutineContext, Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        var otherContext = other

        // Counting starts at 2 because the innermost node holds two elements, so a chain of three
        // nodes counts 4.
        var countOuter = 2
        var outer: CombinedContext = otherContext

        while (true) {
            outer = outer.left as? CombinedContext ?: break
            countOuter++
        }

        var countInner = 2
        var inner: CombinedContext = this

        while (true) {
            inner = inner.left as? CombinedContext ?: break
            countInner++
        }

        // With equal sizes, finding each of this chain's elements under its key in the other means
        // both hold the same elements, in any order.
        if (countOuter != countInner) return false

        inner = this

        while(true) {
            val lastElement=inner.element
            val element = otherContext[lastElement.key]

            if (element!=lastElement) return false

            val leftElement=inner.left
            if(leftElement is CombinedContext){
                inner=leftElement
            }else{
                val lastElementInner=leftElement as ContextElement
                return  otherContext[lastElementInner.key]==lastElementInner
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Summing recursively adds up every element's hash, so the order of elements does not change
     * it, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When nothing below was removed, the same instance is returned; when the rest became
            // empty, the lone element is the whole context.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold(this, ContextFolder.combineFolder) as CoroutineContext

    override fun toString(): String =
        "[" + (fold("", ContextFolder.toStringFolder) as String) + "]"
}
