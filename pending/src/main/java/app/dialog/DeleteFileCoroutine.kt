package app.dialog

import app.util.ScreenUtils
import com.welveno.cad.dialog.DeleteFileConfirmDialog
import com.welveno.cad.entity.PaperLibEntity

internal suspend fun deleteFileCoroutine(dialog: DeleteFileConfirmDialog, entity: PaperLibEntity) {
    // Deletes by otherId and name; DeleteFileConfirmContinuation handles the wrapped result.
    ScreenUtils.collectFlow(
        NetworkResult.of(dialog.fileViewModel.value.deleteFile(entity.otherId, entity.name), true),
        DeleteFileConfirmContinuation(dialog, entity)
    )
}
