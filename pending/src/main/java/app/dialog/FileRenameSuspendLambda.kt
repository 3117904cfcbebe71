package app.dialog

import com.welveno.cad.dialog.FileRenameDialog
import com.welveno.cad.entity.PaperLibEntity
import filerepository.RenameFileRequest
import flowext.collectWith
import kotlinx.coroutines.CoroutineScope
import network.createFlow

class FileRenameSuspendLambda(
    val dialog: FileRenameDialog,
    val entity: PaperLibEntity,
    val name: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = dialog.fileViewModel.value
        val otherId = entity.otherId
        val repository = viewModel.repository
        // The request runs in the repository's scope; the dialog, entity and new name go to the
        // result collector.
        val flow = createFlow(repository.scope, RenameFileRequest(repository, otherId, name, 1))
        collectWith(flow, FileRenameResultCollector(dialog, entity, name))
    }
}
