/*
 * Serves as one collector class for three unrelated flow operations, picked by mode and fixed by
 * whichever public constructor is used. Mode 0 turns result states into a keyword or null, mode 1
 * passes a value on only when its key changes, and mode 2 forwards values in another coroutine
 * context. The three untyped fields hold different objects per mode and are cast back inside emit.
 * The file-level suppressions allow access to kotlinx.coroutines internals such as NULL and
 * withContextUndispatched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package app.viewmodel.flow

import app.repository.remote.ResultState
import app.repository.remote.SuccessState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

class FlowTransform private constructor(
    private val mode: Int,
    private val downstream: Any,
    private val transform: Any,
    private val state: Any?
) : FlowCollector<Any?> {

    constructor(
        downstream: FlowCollector<String?>,
        permissions: (Boolean) -> Unit,
        keyword: String?
    ) : this(0, downstream, permissions, keyword)

    /**
     * The argument order differs from the storage order: the real collector goes into downstream,
     * the holder into transform, and the ref keeping the last key into state.
     */
    constructor(
        holder: DistinctFlowImpl<Any?>,
        ref: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>
    ) : this(1, downstream, holder, ref)

    /**
     * Here the field named downstream holds the emit context, transform holds the thread context
     * elements computed once at construction, and state holds a lambda that forwards to the real
     * collector.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext
    ) : this(
        2,
        emitContext,
        threadContextElements(emitContext),
        run<suspend (Any?) -> Unit> { { value -> downstream.emit(value) } }
    )

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val downstream = downstream as FlowCollector<String?>
                val permissions = transform as (Boolean) -> Unit
                val keyword = state as String?
                
                val dataState = value as ResultState<List<Any>>
                // The callback gets false for every result, whether it succeeded or not, before
                // anything is emitted.
                permissions.invoke(false)
                // For example, a SuccessState with keyword "abc" emits "abc", while any other
                // state emits null.
                val finalKeyword = if (dataState is SuccessState) keyword else null
                downstream.emit(finalKeyword)
            }
            1 -> {
                // Passes a value on only when its key differs from the previous one
                val downstream = downstream as FlowCollector<Any?>
                val holder = transform as DistinctFlowImpl<Any?>
                val ref = state as Ref.ObjectRef<Any?>
                
                val key = holder.keySelector.invoke(value)
                // The ref outlives single calls, so oldKey is the key of the last value that was
                // passed on; the NULL marker means no key has been stored yet.
                val oldKey = ref.element
                
                if (
                    oldKey === NULL ||
                    !holder.areEquivalent.invoke(oldKey, key)
                ) {
                    // The new key becomes the base for the next comparison, so keys 1, 1, 2 pass
                    // on the first and third values.
                    ref.element = key
                    downstream.emit(value)
                }
            }
            else -> {
                // Emits downstream in the collector's context without dispatching
                val downstream = downstream as CoroutineContext
                val ctx = transform
                val flowCollector = state as suspend (Any?) -> Unit
                // Runs the forwarding lambda in the stored context, with its thread context
                // elements installed, without dispatching to another thread first.
                withContextUndispatched(downstream, value, ctx, flowCollector)
            }
        }
    }
}
