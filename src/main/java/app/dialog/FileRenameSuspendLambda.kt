/*
 * Coroutine body that sends the rename request for the entity's otherId through the file
 * repository and hands each result to FileRenameContinuation with the dialog, entity and new name.
 */
package app.dialog

import com.welveno.cad.dialog.FileRenameDialog
import com.welveno.cad.entity.PaperLibEntity
import app.repository.file.FileRepository
import app.repository.file.UpdateFile as RenameFileRequest
import app.repository.remote.ApiRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope

class FileRenameSuspendLambda(
    val dialog: FileRenameDialog,
    val entity: PaperLibEntity,
    val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.fileViewModel
        val otherId = entity.otherId
        val repository = viewModel.repository.value as FileRepository
        val flow = ApiRepository.createFlow(repository.requestContext(), RenameFileRequest(repository, otherId, name, 1)::invoke, null, 6)
        // collectLatest cancels the handling of a result that is still in progress when the next
        // one arrives.
        flow.collectLatest(FileRenameContinuation(dialog, entity, name, null) as suspend (Any?) -> Unit)
    }
}
