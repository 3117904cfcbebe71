/*
 * Two jobs, each built with MainViewModel and a file's other id, emit one file change when
 * launched: DeleteFileWorker puts the id into deleteFlow, and RenameFileWorker puts the id and the
 * new name into renameFlow.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The jobs the file dialogs launch in MainViewModel's scope once a file is deleted or renamed: each
 * pushes the change into the flow the file lists collect.
 */

/** Sends a deleted file's other id to the delete flow. */
class DeleteFileWorker(
    private val viewModel: MainViewModel,
    private val otherId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteFlow.emit(otherId)
}

/** Sends a renamed file's other id with its new name, as a pair, to the rename flow. */
class RenameFileWorker(
    private val viewModel: MainViewModel,
    private val otherId: Int,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The Pair keeps the id first and the name second.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.renameFlow.emit(Pair(otherId, name))
}
