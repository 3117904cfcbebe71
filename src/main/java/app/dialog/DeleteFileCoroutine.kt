/*
 * Deletes a library file through the dialog's file view model by the entity's otherId and name,
 * passing the mapped flow to DeleteFileConfirmContinuation.
 */
package app.dialog

import extensions.toMapper
import util.ScreenUtils
import com.welveno.cad.dialog.DeleteFileConfirmDialog
import com.welveno.cad.entity.PaperLibEntity

internal suspend fun deleteFileCoroutine(dialog: DeleteFileConfirmDialog, entity: PaperLibEntity) {
    ScreenUtils.collectFlow(
        toMapper(dialog.fileViewModel.deleteFile(entity.otherId, entity.name), true),
        DeleteFileConfirmContinuation(dialog, entity, null)
    )
}
