/*
 * Each job holds MainViewModel and one value and, once launched, emits that value into a single
 * flow of the view model: messageFlow, loginFlow, refreshFlow, importFlow or vipFlow. Because the
 * emission runs inside the launched coroutine, an emit that suspends holds up only that job.
 */
package app.core

import app.model.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The jobs the app-wide MainViewModel launches in its scope, one per setter: each pushes its value
 * into the flow the screens collect.
 */

/** Sends a message (resetState sends "") to the message flow. */
class MessageJob(
    private val viewModel: MainViewModel,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Any string passes through unchanged, the empty one included.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.messageFlow.emit(message)
}

/** Sends the loading flag to the login flow. */
class FlagJob(
    private val viewModel: MainViewModel,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loginFlow.emit(flag)
}

/** Sends a drawing's id with its new collected state, as a pair, to the refresh flow. */
class IndexFlagJob(
    private val viewModel: MainViewModel,
    private val index: Int,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The pair keeps the drawing id first and the collected state second; for example, (7, true)
     * means drawing 7 is now collected.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshFlow.emit(Pair(index, flag))
}

/** Sends an import's outcome to the import flow (null clears it, as MainTabCollector does after handling one). */
class ImportResultJob(
    private val viewModel: MainViewModel,
    private val result: ImportResult?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * result is nullable, so a null is emitted like any other outcome.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.importFlow.emit(result)
}

/** Sends the VIP state (true: ads hidden) to the vip flow. */
class DebugModeJob(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * enabled goes out unchanged: true for the VIP state, false otherwise.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.vipFlow.emit(enabled)
}
