/*
 * Collects the fragment's storage-access flow and runs DownloadFlagContinuation, holding the paper
 * entity and fragment, for each value. Because collection uses collectLatest, a newer value
 * cancels the handler still running for the previous one. The two-argument invoke lets an instance
 * be passed straight to a launch-style builder as its block.
 */
package app.galrator

import app.common.PermissionUtils
import com.welveno.cad.entity.PaperLibEntity
import com.welveno.cad.ui.galrator.PaperLibInnerFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
class PaperLibLoadCoroutine(
    private val entity: PaperLibEntity,
    private val fragment: PaperLibInnerFragment,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    suspend operator fun invoke() {
        val storageFlow = with(PermissionUtils) { fragment.storageAccess() }
        storageFlow.collectLatest(DownloadFlagContinuation(entity, fragment, null) as suspend (Any?) -> Unit)
    }

    /** Runs [invoke] as the block of a launch. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val run: suspend () -> Unit = { invoke() }
        // Returns COROUTINE_SUSPENDED when the collection suspends, and otherwise its result, as
        // the coroutine machinery expects.
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
